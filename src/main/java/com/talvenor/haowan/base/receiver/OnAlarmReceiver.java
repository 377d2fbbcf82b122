/*
 * Schedules one-shot wake-up alarms that broadcast back to this receiver, which passes them to
 * CoreService. startAlarm builds an explicit intent carrying a key and the expected time, then
 * registers it with AlarmManager. onReceive reacts only to that same action.
 */
package com.talvenor.haowan.base.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talvenor.haowan.base.service.CoreService;

/**
 * 用于定时启动
 */
public class OnAlarmReceiver extends BroadcastReceiver{

	private static Intent createAlarmIntent(Context context, String key) {
		Intent intent = new Intent();
		intent.setClass(context, OnAlarmReceiver.class);
		intent.setAction("com.example.meixiu.ACTION_ALARM");
		intent.putExtra("key", key);
		return intent;

	}

	public static void startAlarm(Context context, long time, String key) {
		Intent intent = createAlarmIntent(context, key);
		scheduleAlarm(context, intent, time);
	}

	private static void scheduleAlarm(Context context, Intent intent,
			long time) {
		intent.putExtra(":expected_time", time);
		//FLAG_CANCEL_CURRENT 有相同pendingIntent在运行,取消之
		PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		// Request code 0 and the same explicit intent map every call to one PendingIntent, because
		// extras do not count when PendingIntents are matched. A new alarm therefore replaces any
		// pending one, whatever its key.
		am.cancel(sender);
		// The time is absolute wall-clock milliseconds, and RTC_WAKEUP wakes the device if it is
		// asleep.
		am.set(AlarmManager.RTC_WAKEUP, time, sender);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (null != intent
				&& "com.example.meixiu.ACTION_ALARM".equals(intent.getAction())) {
			CoreService.handleAlarm(context);
		} 
	}

}
