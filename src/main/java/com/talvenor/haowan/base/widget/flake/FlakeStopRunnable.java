/*
 * When run, sets the view's stopping flag, so onDraw starts retiring flakes that pass the bottom.
 */
package com.talvenor.haowan.base.widget.flake;

class FlakeStopRunnable implements Runnable {
    final FlakeView view;

    FlakeStopRunnable(FlakeView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.stopping = true;
    }
}
