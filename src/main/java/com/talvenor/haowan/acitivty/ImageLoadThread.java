package com.talvenor.haowan.acitivty;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class ImageLoadThread extends Thread
{
    final SpannedDanmakuDrawer owner;
    final master.flame.danmaku.danmaku.model.c danmaku;
    ImageLoadThread(SpannedDanmakuDrawer spannedDanmakuDrawer, master.flame.danmaku.danmaku.model.c baseDanmaku)
    {
        owner = spannedDanmakuDrawer;
        danmaku = baseDanmaku;
    }

    public void run()
    {
        InputStream inputstream=null;
        // Reuses the owner's cached drawable; the network fetch runs only while that cache is
        // null.
        Drawable drawable1 = owner.drawable;
        SpannableStringBuilder spannablestringbuilder;
        if(drawable1 == null)
            try
            {
                inputstream = (new URL("http://www.bilibili.com/favicon.ico")).openConnection().getInputStream();
                drawable1 = Drawable.createFromStream(inputstream, "bitmap");
                owner.drawable = drawable1;
            }
            catch(MalformedURLException malformedurlexception)
            {
                malformedurlexception.printStackTrace();
            }
            catch(IOException ioexception)
            {
                ioexception.printStackTrace();
            }
            finally
            {
                // Runs on both success and failure; inputstream is still null if opening the
                // connection threw.
                master.flame.danmaku.danmaku.c.c.c(inputstream);
            }
        // If the fetch failed, the danmaku keeps its original content.
        if(drawable1 != null)
        {
            // Fixed 100 x 100 pixel bounds for the image span.
            drawable1.setBounds(0, 0, 100, 100);
            spannablestringbuilder = DanMuActivity.createSpannable(owner.activity, drawable1);
            danmaku.b_3 = spannablestringbuilder;
            // The view may be gone by the time the fetch ends.
            if(owner.activity.danmakuView != null)
                owner.activity.danmakuView.a(danmaku, false);
        }
    }
}
