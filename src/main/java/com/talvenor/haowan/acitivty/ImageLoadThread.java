/*
 * Background thread that loads an icon image once, caches it on the owning SpannedDanmakuDrawer,
 * and replaces the danmaku's text with a spannable built from it. Threads started after a
 * successful load reuse owner.drawable and skip the download. After updating b_3 it passes the
 * item to danmakuView.a(danmaku, false).
 */
package com.talvenor.haowan.acitivty;

import android.graphics.drawable.Drawable;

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
        InputStream stream=null;
        Drawable drawable = owner.drawable;
        // Downloads only while owner.drawable is still null.
        if(drawable == null)
            try
            {
                stream = (new URL("http://www.bilibili.com/favicon.ico")).openConnection().getInputStream();
                drawable = Drawable.createFromStream(stream, "bitmap");
                owner.drawable = drawable;
            }
            catch(MalformedURLException e)
            {
                e.printStackTrace();
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
            finally
            {
                // Runs on both success and failure; stream is still null if opening the
                // connection threw.
                master.flame.danmaku.danmaku.c.c.c(stream);
            }
        // If the download failed, drawable is still null here and the danmaku is left unchanged.
        if(drawable != null)
        {
            // Fixes the image size to 100 by 100 pixels before it is wrapped in the spannable.
            drawable.setBounds(0, 0, 100, 100);
            danmaku.b_3 = DanMuActivity.createSpannable(owner.activity, drawable);
            // Skips the view update when the activity's danmakuView is null.
            if(owner.activity.danmakuView != null)
                owner.activity.danmakuView.a(danmaku, false);
        }
    }
}
