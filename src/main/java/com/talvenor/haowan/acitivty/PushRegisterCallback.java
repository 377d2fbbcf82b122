package com.talvenor.haowan.acitivty;

import com.talvenor.haowan.base.log.AppLog;
import com.umeng.message.a_2;

//注册push
class PushRegisterCallback implements a_2
{
    final MainApplication app;

    PushRegisterCallback(MainApplication app)
    {
        this.app = app;
    }
    /**
     * Only logs the received device token under tag umeng; nothing is stored.
     */
    public void a(String deviceToken)
    {
        AppLog.log("umeng", "\u53cb\u76df\u63a8\u9001\u6ce8\u518c\u6210\u529f\uff1a" + deviceToken);
    }
}
