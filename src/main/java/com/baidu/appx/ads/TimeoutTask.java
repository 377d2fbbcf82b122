/*
 * Marks the scheduler's timeout as no longer pending, then has it retry at once.
 */
package com.baidu.appx.ads;

class TimeoutTask implements Runnable {
    final RetryScheduler owner;

    TimeoutTask(RetryScheduler scheduler) {
        this.owner = scheduler;
    }

    @Override
    public void run() {
        this.owner.timeoutPending = false;
        this.owner.retryNow();
    }
}
