/*
 * Gives up the view's source bitmap once the flake animator ends or is cancelled.
 */
package com.talvenor.haowan.base.widget.flake;

import android.animation.Animator;

class FlakeAnimatorListener implements Animator.AnimatorListener {
    final FlakeView view;
    FlakeAnimatorListener(FlakeView view) {
        this.view = view;
    }

    /**
     * ValueAnimator.cancel also delivers onAnimationEnd, so releaseBitmap runs twice; its null
     * check makes the second call only invalidate.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        view.releaseBitmap();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.releaseBitmap();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
