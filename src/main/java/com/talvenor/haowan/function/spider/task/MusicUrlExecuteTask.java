/*
 * Prints a line on each of 100 passes and adds one to the public count each time; execute returns
 * the task itself.
 */
package com.talvenor.haowan.function.spider.task;

import com.talvenor.haowan.base.bean.ExecuteTask;

public class MusicUrlExecuteTask extends ExecuteTask {
    public int count = 0;

    @Override
    public ExecuteTask execute() {
        for (int i = 0; i < 100; i++) {
            System.out.println("这是第" + i + "次执行");
            count = count + 1;
        }

        return this;
    }
}
