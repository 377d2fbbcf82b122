package com.baidu.appx.ads;

class RetryTask implements Runnable {
    final RetryScheduler owner;

    RetryTask(RetryScheduler scheduler) {
        this.owner = scheduler;
    }

    @Override
    public void run() {
        this.owner.timeoutPending = false;
        this.owner.retryNow();
    }
}
