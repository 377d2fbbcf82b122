/*
 * Clears the owner's retryPending flag, then calls runRequest on that owner with true.
 */
package com.baidu.appx.ads;

class RetryTask implements Runnable {
    final RetryScheduler owner;

    RetryTask(RetryScheduler scheduler) {
        this.owner = scheduler;
    }

    @Override
    public void run() {
        this.owner.retryPending = false;
        RetryScheduler.runRequest(this.owner, true);
    }
}
