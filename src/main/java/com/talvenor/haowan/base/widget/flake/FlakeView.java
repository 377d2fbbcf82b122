/*
 * Animates bitmap flakes falling and spinning down the view. loadBitmapAndStart decodes the source
 * image and starts as soon as the view has a width, either directly or through a layout listener.
 * start creates eight flakes and runs a repeating animator whose update listener moves them and
 * invalidates; onDraw draws each flake with a rotation matrix. Once stopping is set, onDraw marks
 * flakes below the bottom as offscreen and calls stop when none are left visible, which resets all
 * state and cancels the animator.
 */
package com.talvenor.haowan.base.widget.flake;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.talvenor.meixiu.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class FlakeView extends View {

    /**
     * Number of entries in flakes that the update and draw loops visit; addFlakes keeps it equal
     * to the list size.
     */
    int flakeCount = 0;
    /**
     * Source image; Flake.create scales it, so it must be non-null whenever flakes are added.
     */
    Bitmap bitmap;
    Paint paint;
    ArrayList<Flake> flakes = new ArrayList<>();
    ValueAnimator animator;
    /**
     * Shared with FlakeUpdateListener, which measures each frame's elapsed time from it.
     */
    long lastFrameTime;
    long startTime;
    Matrix matrix;
    boolean stopping;
    /**
     * Recomputed on every draw: true only when every flake is offscreen.
     */
    boolean finished;
    Runnable stopRunnable;
    public FlakeView(Context context) {
        super(context);
        init();
    }

    public FlakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlakeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Turns off any layer by passing LAYER_TYPE_NONE. Below HONEYCOMB this does nothing, and
     * any reflection failure is ignored.
     */
    public static void setLayerTypeNone(View view) {
        // setLayerType() is looked up by reflection
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }
        try {
            Method method = View.class.getMethod("setLayerType", int.class, Paint.class);
            method.invoke(view, View.LAYER_TYPE_NONE, null);
        } catch (Exception e) {

        }
    }

    private void setFlakeCount(int count) {
        this.flakeCount = count;
    }

    private void init() {
        // The animated values are never read; the animator only serves as a frame clock.
        animator = ValueAnimator.ofFloat(0, 1);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stopRunnable = new FlakeStopRunnable(this);
        matrix = new Matrix();
        animator.addUpdateListener(new FlakeUpdateListener(this));
        animator.addListener(new FlakeAnimatorListener(this));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(5000);
    }

    /**
     * Recycles the cached scaled copies and the source bitmap, so drawing again requires
     * loadBitmapAndStart to decode the image anew.
     */
    private void reset() {
        stopping = false;
        flakeCount = 0;
        flakes.clear();
        Flake.clearCache();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Does nothing while the animator is already started; otherwise it rebuilds the flake list
     * from scratch so earlier flakes don't pile up.
     */
    final void start() {
        if (animator.isStarted()) {
            return;
        }
        flakeCount = 0;
        flakes.clear();
        addFlakes(8);
        startTime = System.currentTimeMillis();
        // Seeding lastFrameTime here makes the first frame's delta start from now rather than from
        // an old value.
        lastFrameTime = startTime;
        animator.start();
    }

    /**
     * Recycles only the source bitmap, then invalidates; postInvalidate also works when called off
     * the UI thread.
     */
    public void releaseBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        postInvalidate();
    }

    void addFlakes(int num) {
        for (int i=0; i<num; i++) {
            // Uses the current width as the horizontal range, so this needs a laid-out view and a
            // loaded bitmap.
            flakes.add(Flake.create(getWidth(), bitmap, getContext()));
        }
        setFlakeCount(flakeCount + num);
    }

    public boolean isInvalidBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled();
    }

    public void stop() {
        // Acts only while a source bitmap is held; reset clears it, so repeated calls do nothing.
        if (bitmap != null) {
            reset();
            // Cancelling fires FlakeAnimatorListener, which finds the bitmap already null and only
            // invalidates.
            animator.cancel();
        }
    }

    public void loadBitmapAndStart() {
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.je);
        // With no width yet, flakes can't be placed, so starting waits for FlakeLayoutListener.
        if (getWidth() > 0) {
            // BitmapFactory.decodeResource returns null when the resource can't be decoded; in
            // that case nothing starts.
            if (bitmap != null) {
                start();
            }
        } else {
            getViewTreeObserver().addOnGlobalLayoutListener(new FlakeLayoutListener(this));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setLayerTypeNone(this);
        // Attached again after a detach: the flakes loop on instead of falling out.
        stopping = false;
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator is not cancelled here. Unless the view is attached again, it ends after one
        // more repeat, and stopping lets the visible flakes fall out of view.
        stopping = true;
        if (animator != null) {
            animator.setRepeatCount(1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before start or after reset.
        if (flakeCount == 0) {
            return;
        }
        finished = true;

        for (int i = 0; i< flakeCount; i++) {
            Flake flake = flakes.get(i);
            if (!flake.offscreen) {
                // The translate, rotate, translate sequence spins the flake about its centre. For
                // example, a width of 20, height of 10 and position (100, 50) rotate around (110,
                // 55).
                matrix.setTranslate(-flake.width / 2, -flake.height / 2);
                matrix.postRotate(flake.rotation);
                matrix.postTranslate(flake.width / 2 + flake.positionX,
                        flake.height/2 + flake.positionY);
                // Flakes whose shared scaled bitmap was recycled are skipped but still count as
                // visible.
                if (!isInvalidBitmap(flake.bitmap)) {
                    canvas.drawBitmap(flake.bitmap, matrix, paint);
                }

                // While stopping, a flake whose centre passes the bottom edge is retired and never
                // drawn again; it still counts as visible for this frame.
                if (stopping && (flake.height / 2 + flake.positionY) > getHeight()) {
                    flake.offscreen = true;
                }
                finished = false;
            }
        }

        if (finished) {
            // Reached only once every flake is offscreen, which ends the animation and frees the
            // bitmaps.
            stop();
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
