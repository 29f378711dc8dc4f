/*
 * Checks that the app arranges one daily reminder alarm and that the alarm posts the word of the
 * day. The helper dailyAlarmAt930 asserts the alarm's time, repeat, receiver and payload, then
 * returns the alarm. The test fires that alarm, reads the posted notification, cancels the alarm
 * and sends a boot broadcast, then runs the helper again. Both checks read the same alarm-manager
 * shadow, so the cancel is what lets the second check prove the boot broadcast scheduled the alarm
 * again.
 */
package com.ac.englishtoigbotranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.ac.englishtoigbotranslator.database.DatabaseHelper;
import com.ac.englishtoigbotranslator.utils.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReminderTest {
    /**
     * The alarm is never scheduled inside the test itself, so it must already exist once the
     * application has been fetched and its start-up has run.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);

    /** Checks the app's one alarm: daily at the next 9:30, to AlarmReceiver with a word and its meaning. */
    private ScheduledAlarm dailyAlarmAt930() {
        // Exactly one alarm: scheduling the reminder twice would make this count 2.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // Compares minutes since midnight in the default time zone: 9 * 60 + 30 = 570.
        assertEquals(9 * 60 + 30, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
        // A wait above zero and at most one day means the next 9:30, not a past one. For example,
        // at 10:00 the trigger is tomorrow's 9:30, a wait of 23.5 hours.
        long wait = alarm.triggerAtTime - System.currentTimeMillis();
        assertTrue(wait > 0 && wait <= AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // This is the broadcast intent that the alarm's PendingIntent wraps and will deliver.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());
        // The extra reads "english => igbo", so splitting it gives the two bind values for the
        // query's two placeholders.
        String[] wod = intent.getStringExtra("wod").split(" => ");
        try (DatabaseHelper db = new DatabaseHelper(app); Cursor row = db.getReadableDatabase()
                .rawQuery("SELECT 1 FROM words WHERE english = ? AND igbo = ?", wod)) {
            // The pair must match exactly one row of the words table.
            assertEquals(1, row.getCount());
        }
        return alarm;
    }

    @Test
    public void appStartAndBootScheduleTheReminderAndTheAlarmShowsTheWordOfTheDay() {
        ScheduledAlarm alarm = dailyAlarmAt930();
        // Firing only queues the broadcast; idling the main looper runs the receiver, which posts
        // the notification.
        shadowOf(alarms).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Learn New Words", shown.extras.getString(Notification.EXTRA_TITLE));
        // The notification text must be the alarm's word string unchanged.
        assertEquals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("wod"),
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // With the alarm cancelled, the list is empty, so the next check can only find an alarm
        // that the boot broadcast scheduled.
        alarms.cancel(alarm.operation);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        dailyAlarmAt930();
    }
}
