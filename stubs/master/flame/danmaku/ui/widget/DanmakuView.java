/*
 * Keeps danmaku in one list guarded by its own lock, so addDanmaku may run on any thread while
 * drawing and touches read the list. prepare copies the parser's list and posts the callback's b()
 * to the UI thread, and e() marks the start. Each frame and each tap passes through
 * visibleDanmakus, which drops expired items, tells the proxy, and recomputes every box. Left
 * slides from the view's width to minus the text width over DURATION, and the row is index modulo
 * the number of 1.5×textSize rows that fit. A tap passes all hits to the listener, then the last
 * one.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;

import master.flame.danmaku.a.ac;
import master.flame.danmaku.a.w;
import master.flame.danmaku.danmaku.a.a_2;
import master.flame.danmaku.danmaku.model.c;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.f;

/**
 * Stand-in for the danmaku engine's view (DanmakuFlameMaster is not served; a renderer is not
 * rebuilt). It keeps the danmaku it is given, draws each one scrolling from right to left in its row
 * for DURATION once started, drops it after that, and reports taps on danmaku to its click listener.
 */
public class DanmakuView extends View {
    public static final long DURATION = 4000;

    private final f danmakus = new f();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private DanmakuContext context;
    private w callback;
    private ac clickListener;
    private long startTime = -1;
    private int added;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(w callback) {
        this.callback = callback;
    }

    public void setOnDanmakuClickListener(ac listener) {
        clickListener = listener;
    }

    /** Takes the parser's danmaku and the context, then tells the callback it is prepared. */
    public void prepare(a_2 parser, DanmakuContext context) {
        this.context = context;
        for (c danmaku : ((f) parser.getDanmakus()).items)
            addDanmaku(danmaku);
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null)
                    callback.b();
            }
        });
    }

    /** start: danmaku are drawn from now on. */
    public void e() {
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public boolean isStarted() {
        return startTime >= 0;
    }

    /** Takes a danmaku from any thread; it starts scrolling now. */
    public void addDanmaku(c danmaku) {
        synchronized (danmakus) {
            danmaku.time = SystemClock.uptimeMillis();
            danmaku.index = added++;
            danmakus.items.add(danmaku);
        }
        if (context != null)
            context.cacheStufferProxy.a(danmaku, false);
        postInvalidate();
    }

    /** invalidateDanmaku: the danmaku changed and is drawn again. */
    public void a(c danmaku, boolean remeasure) {
        postInvalidate();
    }

    /** The danmaku on screen now, each placed where it is drawn; those whose time is over are dropped. */
    public f visibleDanmakus() {
        f visible = new f();
        if (!isStarted())
            return visible;
        long now = SystemClock.uptimeMillis();
        synchronized (danmakus) {
            for (Iterator<c> it = danmakus.items.iterator(); it.hasNext(); ) {
                c danmaku = it.next();
                if (now - danmaku.time > DURATION) {
                    it.remove();
                    if (context != null)
                        context.cacheStufferProxy.a(danmaku);
                } else {
                    place(danmaku, now);
                    visible.items.add(danmaku);
                }
            }
        }
        return visible;
    }

    private void place(c danmaku, long now) {
        paint.setTextSize(danmaku.textSize);
        float width = Layout.getDesiredWidth(danmaku.b_3, paint);
        float rowHeight = danmaku.textSize * 1.5f;
        int rows = Math.max(1, (int) (getHeight() / rowHeight));
        danmaku.left = getWidth() - (getWidth() + width) * (now - danmaku.time) / DURATION;
        danmaku.top = danmaku.index % rows * rowHeight;
        danmaku.right = danmaku.left + width;
        danmaku.bottom = danmaku.top + rowHeight;
    }

    /** Drops every danmaku. */
    public void release() {
        synchronized (danmakus) {
            for (c danmaku : danmakus.items)
                if (context != null)
                    context.cacheStufferProxy.a(danmaku);
            danmakus.items.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isStarted())
            return;
        f visible = visibleDanmakus();
        for (c danmaku : visible.items) {
            paint.setTextSize(danmaku.textSize);
            paint.setColor(danmaku.textColor);
            StaticLayout layout = new StaticLayout(danmaku.b_3, paint, (int) Math.ceil(danmaku.right - danmaku.left) + 1,
                    Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            canvas.save();
            canvas.translate(danmaku.left, danmaku.top);
            layout.draw(canvas);
            canvas.restore();
        }
        if (visible.a() > 0)
            postInvalidateOnAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener == null)
            return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            f hits = new f();
            for (c danmaku : visibleDanmakus().items)
                if (event.getX() >= danmaku.left && event.getX() <= danmaku.right
                        && event.getY() >= danmaku.top && event.getY() <= danmaku.bottom)
                    hits.items.add(danmaku);
            if (hits.a() > 0) {
                clickListener.a(hits);
                clickListener.a(hits.items.get(hits.a() - 1));
            }
            performClick();
        }
        return true;
    }
}
