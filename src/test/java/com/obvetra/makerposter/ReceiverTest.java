/*
 * Robolectric tests for the notification broadcast receiver and the alarm that drives it. Each
 * broadcast advances two counters kept as strings in MyPrefs and posts notification 0 with the
 * title and text found at those indices. Its tap target comes from StoreConfig.notificationTarget,
 * with the splash screen as the default. Starting the application schedules a single half-daily
 * alarm for the receiver.
 */
package com.obvetra.makerposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.obvetra.makerposter.Acivity.Splash_Activity;
import com.obvetra.makerposter.Util.Appclass;
import com.obvetra.makerposter.notification1.Receiver_YoungSunshine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import adconfig.StoreConfig;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest extends AppTestBase {
    /**
     * Both fields are built once per test instance from the test application, and they share the
     * MyPrefs file the receiver writes.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

    /**
     * Delivers one broadcast with an empty intent, then returns the notification posted under id
     * 0, which each broadcast replaces.
     */
    private Notification receive() {
        new Receiver_YoungSunshine().onReceive(app, new Intent());
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    /**
     * Reads back the intent wrapped inside the notification's PendingIntent.
     */
    private static Intent target(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void eachBroadcastPostsTheNextTitleAndTextAndOpensTheSplash() {
        // With no stored counters, the first broadcast uses index 1, so each counter is advanced
        // before use and then stored; three rounds give 1, 2 and 3.
        for (int i = 1; i <= 3; i++) {
            Notification notification = receive();
            assertEquals(Receiver_YoungSunshine.NotificationTitle[i], notification.extras.getString(Notification.EXTRA_TITLE));
            assertEquals(Receiver_YoungSunshine.NotificationText[i], notification.extras.getString(Notification.EXTRA_TEXT));
            assertEquals(String.valueOf(i), prefs.getString("NotificationName", ""));
            assertEquals(String.valueOf(i), prefs.getString("NotificationDescription", ""));
            assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            assertEquals(Splash_Activity.class.getName(), target(notification).getComponent().getClassName());
        }
    }

    @Test
    public void countersWrapAtTheirLastEntry() {
        // Stored values of 19 and 13 are treated as the last indices, so the next broadcast goes
        // back to index 0 for both and stores 0.
        prefs.edit().putString("NotificationName", "19").putString("NotificationDescription", "13").commit();
        Notification notification = receive();
        assertEquals(Receiver_YoungSunshine.NotificationTitle[0], notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Receiver_YoungSunshine.NotificationText[0], notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("0", prefs.getString("NotificationName", ""));
        assertEquals("0", prefs.getString("NotificationDescription", ""));
    }

    @Test
    public void targetOpensAUrlOrTheStorePage() {
        StoreConfig.notificationTarget = "https://offer.test/page";
        Intent url = target(receive());
        // An https target is opened with ACTION_VIEW on that exact URL.
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals("https://offer.test/page", url.getDataString());
        // Any other text is taken as a package name and turned into a market details link.
        StoreConfig.notificationTarget = "com.other.app";
        assertEquals("market://details?id=com.other.app", target(receive()).getDataString());
    }

    @Test
    public void appStartSchedulesOneRepeatingAlarmForTheReceiver() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Starting the application has already scheduled one alarm, and running onCreate again
        // must keep the count at 1, so scheduling replaces the earlier alarm instead of adding
        // another.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ((Appclass) app).onCreate();
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarm.interval);
        assertEquals(Receiver_YoungSunshine.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
