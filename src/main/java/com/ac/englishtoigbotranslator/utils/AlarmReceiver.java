/*
 * Reacts to broadcasts in two ways. A boot-completed action re-arms the daily reminder through
 * NotificationScheduler. Any other broadcast shows a "Learn New Words" notification whose body is
 * the "wod" string extra.
 */
package com.ac.englishtoigbotranslator.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {

    String TAG="DualAlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        // The action is compared case-insensitively. A broadcast with a null action is not treated
        // as a boot and goes to the notification branch.
        if (  intent.getAction() != null && context != null &&
                intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
            Log.d(TAG, "onReceive: BOOT_COMPLETED");
            // schedule the daily reminder again after a reboot
            NotificationScheduler.setReminder(context, AlarmReceiver.class, 9, 30);

        } else {
            // show the notification
            Log.d(TAG, "onReceive: "+intent.getStringExtra("wod"));
            // If the intent has no "wod" extra, getStringExtra yields null, and that null is
            // passed straight through as the notification text.
            NotificationScheduler.displayBigTextStyle(context,"Learn New Words", intent.getStringExtra("wod"));
        }
    }


}
