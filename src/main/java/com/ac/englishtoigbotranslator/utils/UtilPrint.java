/*
 * Writes a debug message to Logcat under the tag "UtilPrint".
 */
package com.ac.englishtoigbotranslator.utils;

import android.util.Log;

public class UtilPrint {
    public static void log(String message) {
        Log.d("UtilPrint", message);
    }
}
