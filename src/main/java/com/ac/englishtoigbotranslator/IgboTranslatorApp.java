package com.ac.englishtoigbotranslator;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import com.ac.englishtoigbotranslator.utils.AlarmReceiver;
import com.ac.englishtoigbotranslator.utils.AppOpenManager;
import com.ac.englishtoigbotranslator.utils.FirebaseConfigManager;
import com.ac.englishtoigbotranslator.utils.NotificationScheduler;
import com.google.firebase.FirebaseApp;

/**
 * Application: keeps the app context for the preferences, loads the remote config, starts the
 * app-open ad and schedules the daily word reminder.
 */
public class IgboTranslatorApp extends Application {
    public static Context appContext;
    /**
     * Which game the result screen belongs to: 1 is the missing-letter game, 0 the quiz.
     */
    public static int quizSource = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        FirebaseApp.initializeApp(this);
        new FirebaseConfigManager().fetchAndActivate();
        new AppOpenManager(this);
        NotificationScheduler.setReminder(this, AlarmReceiver.class, 9, 30);
    }

    public static void playSound(Context context, int rawId, String action, String category) {
        MediaPlayer player = MediaPlayer.create(context, rawId);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
        logEvent(context, rawId, action, category);
    }

    /**
     * Records the event in the log under the raw resource's name, e.g. "game play: hint".
     */
    public static void logEvent(Context context, int rawId, String action, String category) {
        Log.i("IgboEvent", category + " " + action + ": " + context.getResources().getResourceEntryName(rawId));
    }
}
