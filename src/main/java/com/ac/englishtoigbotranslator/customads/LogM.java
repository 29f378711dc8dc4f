/*
 * Thin pass-through to android.util.Log at debug and error levels.
 */
package com.ac.englishtoigbotranslator.customads;

import android.util.Log;

public class LogM {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
