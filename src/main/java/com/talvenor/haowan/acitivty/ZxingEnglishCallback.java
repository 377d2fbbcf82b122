package com.talvenor.haowan.acitivty;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.Toast;

import com.talvenor.meixiu.R;

class ZxingEnglishCallback implements cn.bingoogolapple.qrcode.zxing.f
{
    final ZxingGenerateAcitivity activity;

    ZxingEnglishCallback(ZxingGenerateAcitivity activity)
    {
        this.activity = activity;
    }
    /**
     * Shows a short toast. a(Bitmap) below needs image view ms in the current layout,
     * or findViewById returns null.
     */
    public void a()
    {
        Toast.makeText(activity, "\u751F\u6210\u82F1\u6587\u4E8C\u7EF4\u7801\u5931\u8D25", Toast.LENGTH_SHORT).show();
    }

    public void a(Bitmap bitmap)
    {
        ((ImageView)activity.findViewById(R.id.ms)).setImageBitmap(bitmap);
    }
}
