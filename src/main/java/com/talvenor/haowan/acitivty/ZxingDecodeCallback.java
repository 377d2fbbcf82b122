/*
 * Receives QR decode results for ZxingGenerateAcitivity: a() shows a fixed failure message, and
 * a(String) shows the decoded text, each as a short toast.
 */
package com.talvenor.haowan.acitivty;

import android.widget.Toast;

class ZxingDecodeCallback implements cn.bingoogolapple.qrcode.zxing.c
{
    final ZxingGenerateAcitivity activity;

    ZxingDecodeCallback(ZxingGenerateAcitivity activity)
    {
        this.activity = activity;
    }
    public void a()
    {
        Toast.makeText(activity, "\u89E3\u7801\u4E8C\u7EF4\u7801\u5931\u8D25", Toast.LENGTH_SHORT).show();
    }

    public void a(String decodeStr)
    {
        Toast.makeText(activity, decodeStr, Toast.LENGTH_SHORT).show();
    }
}
