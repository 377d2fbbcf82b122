/*
 * Checks the QR screen's round trip: clicking each generated image decodes it and toasts the
 * result, which must equal the text the screen encoded. An image without a code, and an encode
 * reported as failed, must each toast their failure text. ShadowToast keeps the latest toast, so
 * each assertion reads the toast caused by the action just before it.
 */
package com.talvenor.haowan.acitivty;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.talvenor.meixiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.qrcode.zxing.QRCodeUtil;

@RunWith(RobolectricTestRunner.class)
public class ZxingGenerateAcitivityTest
{
    /**
     * JUnit creates a new test instance for each test method, so every test gets a freshly set-up
     * activity.
     */
    private final ZxingGenerateAcitivity activity = Robolectric.buildActivity(ZxingGenerateAcitivity.class).setup().get();

    @Test
    public void generatedCodesDecodeBackToTheirTexts()
    {
        activity.findViewById(R.id.mr).performClick();
        assertEquals(ZxingGenerateAcitivity.CHINESE_TEXT, ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ms).performClick();
        assertEquals(ZxingGenerateAcitivity.ENGLISH_TEXT, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageWithoutCodeShowsDecodeFailure()
    {
        // A blank 60 x 60 bitmap holds no code, so clicking the view goes through the
        // decode-failure path.
        ImageView image = activity.findViewById(R.id.mr);
        image.setImageBitmap(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        image.performClick();
        assertEquals("解码二维码失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textThatCannotBeEncodedShowsGenerateFailure()
    {
        // Calls the encoder directly with a ZxingChineseCallback on the activity, so the
        // callback's failure branch posts the toast without any click.
        QRCodeUtil.encode("", 100, new ZxingChineseCallback(activity));
        assertEquals("生成中文二维码失败", ShadowToast.getTextOfLatestToast());
    }
}
