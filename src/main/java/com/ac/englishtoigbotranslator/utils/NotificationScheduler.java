/*
 * Schedules and shows the daily word reminder. setReminder picks one random word, stores it in an
 * intent extra, and registers a repeating daily broadcast for the given receiver class.
 * displayBigTextStyle builds the notification, which opens the dictionary when tapped. Both
 * methods use REQUEST_CODE, as the pending-intent request code in each and as the notification id.
 */
package com.ac.englishtoigbotranslator.utils;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ac.englishtoigbotranslator.database.DatabaseHelper;
import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.ui.IgboMainActivity_New;

import java.util.Calendar;

/**
 * The daily word reminder: a repeating alarm whose intent carries a word of the day under "wod",
 * and the notification the alarm shows.
 */
public class NotificationScheduler {
    private static final String CHANNEL_ID = "daily_word";
    private static final int REQUEST_CODE = 100;

    /**
     * The first trigger is the next occurrence of hour:min. For example, a call at 21:00 with 8
     * and 30 finds 08:30 today already past and moves it to 08:30 tomorrow.
     */
    public static void setReminder(Context context, Class<?> cls, int hour, int min) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, min);
        time.set(Calendar.SECOND, 0);
        if (time.before(Calendar.getInstance())) {
            time.add(Calendar.DATE, 1);
        }
        DatabaseHelper db = new DatabaseHelper(context);
        // The word is chosen once, at scheduling time, and carried in the intent, so every daily
        // alarm shows the same word until setReminder runs again. An empty word table makes get(0)
        // throw.
        ListItem word = db.getRandomWords().get(0);
        db.close();
        Intent intent = new Intent(context, cls);
        intent.putExtra("wod", word.EnglishWord + " => " + word.IgboWord);
        // Using the same request code with FLAG_UPDATE_CURRENT means a later call updates the
        // existing pending intent's extras. The alarm registered for that pending intent is then
        // replaced rather than duplicated.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Inexact repeating lets the system shift the delivery time. RTC_WAKEUP wakes the device
        // at that time.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public static void displayBigTextStyle(Context context, String title, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating the same channel id again on each call does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Daily word", NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, REQUEST_CODE,
                new Intent(context, IgboMainActivity_New.class), PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(open)
                .setAutoCancel(true);
        // The fixed id means each new reminder replaces the previous one instead of piling up.
        // setAutoCancel removes it once tapped.
        manager.notify(REQUEST_CODE, builder.build());
    }
}
