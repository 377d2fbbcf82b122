/*
 * Plays the Intent's video on a surface with a danmaku view over it. onCreate wires the buttons
 * and starts preparing the player. It prepares the danmaku view with a model factory and a cache
 * stuffer proxy for spanned danmaku, then starts a timer task every two seconds. The surface
 * callbacks attach and detach the player's display, and onDestroy stops the timer before releasing
 * the view and the player.
 */
package com.talvenor.haowan.acitivty;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.talvenor.haowan.base.log.AppLog;
import com.talvenor.meixiu.R;

import java.io.IOException;
import java.util.Timer;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Danmaku screen: the video given by the Intent's data with comments scrolling over it.
 */
public class DanMuActivity extends Activity implements SurfaceHolder.Callback
{
    /** How often the timer adds its 20 danmaku. */
    private static final long REFRESH_PERIOD = 2000;

    DanmakuView danmakuView;
    View panel;
    MediaPlayer mediaPlayer;
    /**
     * Runs DanMuRefreshTask on the timer's own thread, not the main thread.
     */
    private Timer timer;
    /**
     * Numbers the text danmaku. It is incremented before use, so the first shows 1.
     */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_danmu);
        panel = findViewById(R.id.panel);
        findViewById(R.id.show_panel).setOnClickListener(new DanMuToggleClickListener(this));
        findViewById(R.id.send_image_danmaku).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                addImageDanmaku();
            }
        });
        ((SurfaceView) findViewById(R.id.video_surface)).getHolder().addCallback(this);

        mediaPlayer = new MediaPlayer();
        // The listener handles what follows preparation, since prepareAsync returns before the
        // player is ready.
        mediaPlayer.setOnPreparedListener(new DanMuPreparedListener(this));
        try
        {
            // An IOException here is only logged. The rest of the screen still sets up, but
            // prepareAsync is skipped, so the player never becomes ready.
            mediaPlayer.setDataSource(this, getIntent().getData());
            mediaPlayer.prepareAsync();
        } catch (IOException e)
        {
            AppLog.warn("DanMuActivity: no video " + e);
        }

        danmakuView = (DanmakuView) findViewById(R.id.danmaku_view);
        danmakuView.setCallback(new DanMuEventListener(this));
        danmakuView.setOnDanmakuClickListener(new DanMuClickListener(this));
        // The context carries SpannedDanmakuDrawer, which gives image danmaku from addImageDanmaku
        // their image.
        danmakuView.prepare(new DanMuModelFactory(this),
                DanmakuContext.create().setCacheStufferProxy(new SpannedDanmakuDrawer(this)));
        timer = new Timer();
        // A delay of 0 makes the first batch come at once, then another every REFRESH_PERIOD.
        timer.schedule(new DanMuRefreshTask(this), 0, REFRESH_PERIOD);
    }

    /** Adds a text danmaku (the timer's, which are live). Runs on any thread. */
    void addDanmaku(boolean live)
    {
        master.flame.danmaku.danmaku.model.c danmaku = new master.flame.danmaku.danmaku.model.c();
        // The text comes from the danmu_text resource, with the running count as its argument.
        danmaku.b_3 = getString(R.string.danmu_text, ++count);
        danmaku.textColor = Color.WHITE;
        // 20 dp in pixels, so at density 3 the text is 60 px.
        danmaku.textSize = 20 * getResources().getDisplayMetrics().density;
        danmakuView.addDanmaku(danmaku);
    }

    /** Adds a spanned danmaku, which the cache stuffer proxy gives an image. */
    private void addImageDanmaku()
    {
        master.flame.danmaku.danmaku.model.c danmaku = new master.flame.danmaku.danmaku.model.c();
        // A SpannableString marks this danmaku as spanned, unlike the plain strings from
        // addDanmaku.
        danmaku.b_3 = new SpannableString(getString(R.string.danmu_image_text));
        danmaku.textColor = Color.CYAN;
        danmaku.textSize = 20 * getResources().getDisplayMetrics().density;
        danmakuView.addDanmaku(danmaku);
    }

    /** The text of a spanned danmaku with its image in front. */
    static SpannableStringBuilder createSpannable(DanMuActivity activity, Drawable drawable)
    {
        // Two leading spaces: the image replaces the first, and the second keeps a gap before the
        // text.
        SpannableStringBuilder text = new SpannableStringBuilder("  " + activity.getString(R.string.danmu_image_text));
        // The span covers index 0 up to 1, exactly the first space.
        text.setSpan(new ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        // Video frames have no display until the surface exists.
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // Detached so the player stops drawing to a surface that is going away.
        mediaPlayer.setDisplay(null);
    }

    @Override
    protected void onDestroy()
    {
        // The timer is cancelled first so no later refresh adds danmaku to the released view.
        timer.cancel();
        danmakuView.release();
        mediaPlayer.release();
        super.onDestroy();
    }
}
