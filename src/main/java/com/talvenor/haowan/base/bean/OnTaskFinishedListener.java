/*
 * The callback of TaskExecutor, called on the main thread with the object that execute returned.
 */
package com.talvenor.haowan.base.bean;

/**
 * Told on the main thread what a task run by {@link TaskExecutor} returned.
 */
public interface OnTaskFinishedListener {
    void onTaskFinished(ExecuteTask task);
}
