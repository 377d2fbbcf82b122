/*
 * A single shared executor. execute runs a task's execute on a pool thread and then posts the
 * returned object to the listener through a main-looper Handler. Tasks run side by side with no
 * ordering between them.
 */
package com.talvenor.haowan.base.bean;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a background thread and hands what each returns to its listener on the main thread.
 */
public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    /**
     * A cached pool starts a new thread when all threads are busy and reuses idle ones, so the
     * number of tasks running at once is not capped.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(final ExecuteTask task, final OnTaskFinishedListener listener) {
        // The handler is tied to the main looper, not to the caller's thread, so execute may be
        // called from any thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // If execute throws, the exception ends this run and the listener is not called.
                final ExecuteTask result = task.execute();
                // With a null listener the task still runs and its result is dropped.
                if (listener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onTaskFinished(result);
                        }
                    });
                }
            }
        });
    }
}
