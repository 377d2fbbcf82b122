/*
 * Checks how alarms and broadcasts reach the background services. OnAlarmReceiver schedules an RTC
 * wakeup alarm whose pending intent ends in CoreService, and starting CoreService schedules the
 * next alarm. A power-connected broadcast restarts both services, while other actions start
 * nothing. setUp clears the queue of started services so each test sees only the services it
 * caused.
 */
package com.talvenor.haowan.base.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.talvenor.haowan.base.receiver.OnAlarmReceiver;
import com.talvenor.haowan.base.receiver.RestartServiceReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ServiceReceiversTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearStartedServices();
    }

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedService();
        // Returns null when no service is queued; otherActionsStartNothing relies on this.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void alarmReachesCoreService() throws Exception {
        OnAlarmReceiver.startAlarm(app, 123456L, "k");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(123456L, alarm.getTriggerAtMs());
        // Sending the pending intent and then idling the main looper delivers the broadcast to the
        // receiver, which then starts CoreService.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CoreService.class.getName(), nextStarted());
    }

    @Test
    public void coreServiceStartSchedulesNextAlarm() {
        long before = System.currentTimeMillis();
        Robolectric.buildService(CoreService.class).create().startCommand(0, 1);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        // The next alarm must be at least ALARM_INTERVAL after the time taken before the start;
        // for example, a start at 1000 with an interval of 500 must trigger at 1500 or later.
        assertTrue(alarm.getTriggerAtMs() >= before + CoreService.ALARM_INTERVAL);
    }

    @Test
    public void restartBroadcastStartsBothServices() {
        // Sent through the system so that the receiver registered for ACTION_POWER_CONNECTED picks
        // it up; CoreService must start before NotificationService.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CoreService.class.getName(), nextStarted());
        assertEquals(NotificationService.class.getName(), nextStarted());
    }

    @Test
    public void otherActionsStartNothing() {
        // Both receivers are called directly with actions they do not handle, and neither may
        // start a service.
        new RestartServiceReceiver().onReceive(app, new Intent(Intent.ACTION_BATTERY_LOW));
        new OnAlarmReceiver().onReceive(app, new Intent("other"));
        assertNull(nextStarted());
    }
}
