/*
 * The unit of work for TaskExecutor: a caller sets params, the executor calls execute on a pool
 * thread, and the returned object goes to the listener.
 */
package com.talvenor.haowan.base.bean;

import java.util.Map;

/**
 * A job run off the main thread by {@link TaskExecutor}; it reads its input from params and returns
 * its result.
 */
public abstract class ExecuteTask {
    /**
     * Null until setParams is called.
     */
    protected Map<String, Object> params;

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public abstract ExecuteTask execute();
}
