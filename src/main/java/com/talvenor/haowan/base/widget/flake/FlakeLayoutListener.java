/*
 * Waits for a layout that gives the view a non-zero width, starts the flakes if a bitmap is
 * loaded, and then unregisters itself.
 */
package com.talvenor.haowan.base.widget.flake;

import android.view.ViewTreeObserver;

class FlakeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FlakeView view;

    FlakeLayoutListener(FlakeView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (view.getWidth() != 0) {
            if (view.bitmap != null) {
                view.start();
            }
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
