/*
 * Receives push messages through the umeng MessageHandler interface and holds the MainApplication
 * it was created with.
 */
package com.talvenor.haowan.acitivty;

import android.content.Context;

import com.talvenor.haowan.base.log.AppLog;
import com.umeng.message.MessageHandler;

//推送消息
class PushMessageHandler implements MessageHandler
{
    final MainApplication app;

    PushMessageHandler(MainApplication app)
    {
        this.app = app;
    }

    /**
     * Only logs the received message under tag umeng.
     */
    public void handleMessage(Context context, String message)
    {
        // The message is appended to a fixed prefix and logged under the tag "umeng".
        AppLog.log("umeng", "\u6536\u5230\u63a8\u9001\u6d88\u606f\uff1a" + message);
    }
}
