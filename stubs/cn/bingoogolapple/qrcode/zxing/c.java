// Stand-in for the BGAQRCode zxing module (not served): the callback of QR code decoding.
package cn.bingoogolapple.qrcode.zxing;

public interface c
{
    /** No code was found in the image. */
    void a();

    /** The decoded text. */
    void a(String text);
}
