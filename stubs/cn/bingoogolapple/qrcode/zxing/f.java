// Stand-in for the BGAQRCode zxing module (not served): the callback of QR code generation.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;

public interface f
{
    /** The code could not be generated. */
    void a();

    /** The generated code. */
    void a(Bitmap bitmap);
}
