/*
 * Holds key names for app and ad settings, plus typed get and set helpers over one private
 * SharedPreferences file, "igbo_translator_prefs". Every helper opens that file through the
 * application context that IgboTranslatorApp stores.
 */
package com.ac.englishtoigbotranslator.customads;

import android.content.Context;
import android.content.SharedPreferences;

import com.ac.englishtoigbotranslator.IgboTranslatorApp;

/**
 * The app's settings store. A boolean that was never set reads as true, so QUIZ_SOUND is on until
 * it is turned off.
 */
public class UtilSharePref {
    public static final String QUIZ_SOUND = "QUIZ_SOUND";
    public static final String SPONSERVALUE = "SPONSERVALUE";
    public static final String ADMOB_STATUS = "ADMOB_STATUS";
    public static final String FB_STATUS = "FB_STATUS";
    public static final String INMOBI_STATUS = "INMOBI_STATUS";
    public static final String ADMOB_APP_ID = "ADMOB_APP_ID";
    public static final String ADMOB_APP_OPEN = "ADMOB_APP_OPEN";
    public static final String ADMOB_BANNER_ID = "ADMOB_BANNER_ID";
    public static final String ADMOB_INTRESTIAL_ID = "ADMOB_INTRESTIAL_ID";
    public static final String ADMOB_NATIVE_BANNER = "ADMOB_NATIVE_BANNER";
    public static final String ADMOB_NATIVE_ID = "ADMOB_NATIVE_ID";
    public static final String ADMOB_REWORDED_ID = "ADMOB_REWORDED_ID";
    public static final String FB_ID = "FB_ID";
    public static final String FB_BANNER_ID = "FB_BANNER_ID";
    public static final String FB_BANNER_NATIVE_ID = "FB_BANNER_NATIVE_ID";
    public static final String FB_INTRESTIAL_ID = "FB_INTRESTIAL_ID";
    public static final String FB_NATIVE_ID = "FB_NATIVE_ID";
    public static final String FB_RACT_BANNER = "FB_RACT_BANNER";
    public static final String APPNEXT_ID = "APPNEXT_ID";
    public static final String IORNSOURCE_ID = "IORNSOURCE_ID";
    public static final String APP_ID = "APP_ID";
    public static final String APP_LINK = "APP_LINK";
    public static final String APP_VERSION = "APP_VERSION";
    public static final String APPNAME = "APPNAME";
    public static final String MORE_APP = "MORE_APP";
    public static final String PRIVACY_POLICY = "PRIVACY_POLICY";

    /**
     * Depends on IgboTranslatorApp.appContext, so no helper works before the Application's
     * onCreate has set it.
     */
    private static SharedPreferences prefs() {
        return IgboTranslatorApp.appContext.getSharedPreferences("igbo_translator_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A key that was never set reads as an empty string.
        return prefs().getString(key, "");
    }

    public static void setString(String key, String value) {
        // apply returns at once and writes to disk in the background; reads in the same process
        // see the new value right away.
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, true);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
