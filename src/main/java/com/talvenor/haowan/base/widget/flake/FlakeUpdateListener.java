/*
 * On each animator frame, moves every flake by its speeds times the wall-clock seconds since the
 * previous frame, then requests a redraw.
 */
package com.talvenor.haowan.base.widget.flake;

import android.animation.ValueAnimator;

class FlakeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FlakeView view;

    FlakeUpdateListener(FlakeView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        long now = System.currentTimeMillis();
        // Relies on start() having seeded lastFrameTime. For example, 40 ms at 100 px/s moves a
        // flake 4 px.
        float secondsSinceLastFrame = (now - view.lastFrameTime) / 1000f;
        view.lastFrameTime = now;
        for (int i = 0; i < view.flakeCount; i++) {
            Flake flake = view.flakes.get(i);
            flake.positionY += flake.fallSpeed * secondsSinceLastFrame;

            // A flake past the bottom wraps to just above the top and keeps its x, speeds and
            // rotation.
            if (flake.positionY > view.getHeight()) {
                flake.positionY =  0 - flake.height;
            }
            flake.rotation += flake.spinSpeed * secondsSinceLastFrame;
        }
        view.invalidate();
    }
}
