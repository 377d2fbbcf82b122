package com.baidu.appx.ads;

class FlagResetTask implements Runnable {
    final RetryScheduler owner;

    FlagResetTask(RetryScheduler scheduler) {
        this.owner = scheduler;
    }

    @Override
    public void run() {
        this.owner.retryPending = false;
        RetryScheduler.runRequest(this.owner, true);
    }
}
