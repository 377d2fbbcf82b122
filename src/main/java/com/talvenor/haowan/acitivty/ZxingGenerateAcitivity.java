/*
 * Encodes two fixed texts into square QR codes 200 dp wide and gets the results through the Zxing
 * callbacks. Tapping either image reads its bitmap and passes it to QRCodeUtil.decode, whose
 * callback receives the outcome.
 */
package com.talvenor.haowan.acitivty;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.talvenor.meixiu.R;

import cn.bingoogolapple.qrcode.zxing.QRCodeUtil;

/**
 * Shows a QR code of a Chinese text (mr) and one of an English text (ms); tapping a code decodes
 * it into a toast.
 */
public class ZxingGenerateAcitivity extends Activity implements View.OnClickListener
{
    static final String CHINESE_TEXT = "这是一个中文二维码";
    static final String ENGLISH_TEXT = "This is an English QR code";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing_generate);
        // Converts 200 dp to pixels: at a density of 2.0 the codes are 400 px wide.
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        QRCodeUtil.encode(CHINESE_TEXT, size, new ZxingChineseCallback(this));
        QRCodeUtil.encode(ENGLISH_TEXT, size, new ZxingEnglishCallback(this));
        // Both views share this listener, and onClick casts each to ImageView, so mr and ms must
        // be ImageViews.
        findViewById(R.id.mr).setOnClickListener(this);
        findViewById(R.id.ms).setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        Drawable drawable = ((ImageView) view).getDrawable();
        // When the view holds no BitmapDrawable, for example before its code has been set, a null
        // bitmap is passed to decode.
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        QRCodeUtil.decode(bitmap, new ZxingDecodeCallback(this));
    }
}
