/*
 * Restarts the app's two background services whenever a frequent system broadcast arrives. These
 * include screen on or off, unlock, closing system dialogs, power or media changes, connectivity
 * changes and the per-minute time tick.
 */
package com.talvenor.haowan.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.talvenor.haowan.base.log.AppLog;
import com.talvenor.haowan.base.service.CoreService;
import com.talvenor.haowan.base.service.NotificationService;

/**
 * 重启服务接受者
 * 接收广播  systemReceiver
 * 接收到广播后，启动service
 */
public class RestartServiceReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		AppLog.log("RestartServiceReceiver","public void onReceive(Context context, Intent intent) {");
		if (null != intent) {
			String action = intent.getAction();
			// equals is called on the constants, so a null action is simply ignored and cannot
			// throw.
			if (Intent.ACTION_SCREEN_ON.equals(action)
					|| Intent.ACTION_SCREEN_OFF.equals(action)
					|| Intent.ACTION_USER_PRESENT.equals(action)
					|| Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)
					|| Intent.ACTION_MEDIA_MOUNTED.equals(action)
					|| Intent.ACTION_MEDIA_EJECT.equals(action)
					|| Intent.ACTION_POWER_CONNECTED.equals(action)
					|| Intent.ACTION_TIME_TICK.equals(action)
					|| Intent.ACTION_POWER_DISCONNECTED.equals(action)
					|| ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
				// Both services are started again on every matching broadcast, for example once a
				// minute from the time tick.
				CoreService.startService(context);
				NotificationService.startService(context);
				AppLog.log("RestartServiceReceiver","public void onReceive(Context context, Intent intent) {  "+"已经启动服务");
			}
		}
	}

}
