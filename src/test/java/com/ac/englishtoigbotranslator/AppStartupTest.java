/*
 * Robolectric tests of what happens at start-up. They cover the remote config and ad settings
 * being stored in UtilSharePref, the update dialog on a later start, app-open ads shown when the
 * process returns to the foreground, the no-connection dialog, and the built-in settings that
 * replace the cache when the server is unreachable. Each test begins with the stub server running
 * and an empty log.
 */
package com.ac.englishtoigbotranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.ac.englishtoigbotranslator.customads.CustomAdsClass;
import com.ac.englishtoigbotranslator.customads.UtilSharePref;
import com.ac.englishtoigbotranslator.ui.IgboMainActivity_New;
import com.ac.englishtoigbotranslator.ui.SettingActivity;
import com.ac.englishtoigbotranslator.utils.AppOpenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        ShadowLog.clear();
    }


    /**
     * Counts the "Will show ad." messages logged by AppOpenManager, so each one stands for one
     * app-open ad shown.
     */
    private static long adsShown() {
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(l -> l.msg.equals("Will show ad.")).count();
    }

    @Test
    public void startStoresConfigAndSettingsThenNextDictionaryOffersUpdate() {
        Activity main = Robolectric.buildActivity(IgboMainActivity_New.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // These values are read right after the looper is idled, before the ad settings wait, so
        // they come from the config fetch on start.
        assertEquals("English to Igbo Translator", UtilSharePref.getString(UtilSharePref.APPNAME));
        assertEquals("ca-app-pub-3940256099942544/9257395921", UtilSharePref.getString(UtilSharePref.ADMOB_APP_OPEN));
        // At this point, no update dialog has appeared on the first start.
        assertNull(ShadowDialog.getLatestDialog());

        TestSupport.waitFor("ad settings", () -> !UtilSharePref.getString(UtilSharePref.SPONSERVALUE).isEmpty());
        assertEquals("31", UtilSharePref.getString(UtilSharePref.APP_VERSION));
        assertFalse(UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS));
        String cached = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        // Switches FBADS to true in the cached JSON and reapplies it with setModelToPrefValue.
        // This checks that the Facebook id is stored only when the flag is set, and that it does
        // not also go into the APPNEXT_ID slot.
        UtilSharePref.setString(UtilSharePref.SPONSERVALUE, cached.replace("\"FBADS\":false", "\"FBADS\":true"));
        CustomAdsClass.setModelToPrefValue();
        assertEquals("stub-fb-app-id", UtilSharePref.getString(UtilSharePref.FB_ID));
        assertNotEquals("stub-fb-app-id", UtilSharePref.getString(UtilSharePref.APPNEXT_ID));

        main.findViewById(R.id.btnFeatures).performClick();
        SettingActivity settings = TestSupport.open(main, SettingActivity.class);
        settings.findViewById(R.id.tv_dictionary).performClick();
        Activity dictionary = TestSupport.open(settings, IgboMainActivity_New.class);
        // With the settings now stored, opening the dictionary again from the settings screen
        // makes checkVersionCode show the update dialog.
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertTrue(((TextView) update.findViewById(R.id.tv_title2)).getText().toString().contains("Added Some more words"));
        // The stay button of the update dialog opens the store page of this package.
        update.findViewById(R.id.stay_btn).performClick();
        Intent open = shadowOf(dictionary).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ac.englishtoigbotranslator", open.getDataString());
    }

    @Test
    public void appOpenAdLoadsOnStartShowsOnForegroundAndReloads() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        List<LifecycleObserver> earlierApps = new ArrayList<>();
        // ProcessLifecycleOwner lives for the whole test process, so AppOpenManagers registered by
        // earlier tests' Application objects are still observing it. They are removed so that only
        // this test's manager logs shows.
        for (Map.Entry<LifecycleObserver, ?> e : ReflectionHelpers.<Iterable<Map.Entry<LifecycleObserver, ?>>>getField(process, "observerMap")) {
            if (e.getKey() instanceof AppOpenManager && ReflectionHelpers.getField(e.getKey(), "myApplication") != RuntimeEnvironment.getApplication()) {
                earlierApps.add(e.getKey());
            }
        }
        earlierApps.forEach(process::removeObserver);
        // Creating the startup provider runs the androidx initializers that set up the process
        // lifecycle this test relies on.
        Robolectric.buildContentProvider(InitializationProvider.class).create();
        ActivityController<IgboMainActivity_New> main = Robolectric.buildActivity(IgboMainActivity_New.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // No ad is shown on the first start, only when the app later returns to the foreground.
        assertEquals(0, adsShown());
        for (int round = 1; round <= 2; round++) {
            main.pause().stop();
            // The extra second lets ProcessLifecycleOwner send its delayed background event before
            // the activity restarts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            main.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            // The count rises by one each round, so an ad is shown on every return, which requires
            // a new one to have been loaded after the previous one was shown.
            assertEquals(round, adsShown());
        }
    }

    @Test
    public void offlineStartShowsConnectionDialog() {
        Context app = RuntimeEnvironment.getApplication();
        // Marking the default network inactive makes the app treat the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        Activity main = Robolectric.buildActivity(IgboMainActivity_New.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_title2)).getText().toString().startsWith("No Internet"));
        dialog.findViewById(R.id.stay_btn).performClick();
        assertFalse(dialog.isShowing());
        // The stay button dismisses the dialog and opens the system wireless settings.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        // No settings are cached when starting offline.
        assertEquals("", UtilSharePref.getString(UtilSharePref.SPONSERVALUE));
    }

    @Test
    public void downServerReplacesCachedSettingsWithBuiltInOnes() throws Exception {
        Robolectric.buildActivity(IgboMainActivity_New.class).setup();
        TestSupport.waitFor("ad settings", () -> !UtilSharePref.getString(UtilSharePref.SPONSERVALUE).isEmpty());
        String port = System.getProperty("http.proxyPort");
        // Binding to port 0 and closing the socket leaves a port with nothing listening. Pointing
        // http.proxyPort at it makes the settings request fail, and finally restores the previous
        // port.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            Robolectric.buildActivity(IgboMainActivity_New.class).setup();
            // The failed fetch clears the cached settings. The wait ends when SPONSERVALUE becomes
            // empty again.
            TestSupport.waitFor("failure", () -> UtilSharePref.getString(UtilSharePref.SPONSERVALUE).isEmpty());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // These are the built-in fallback values that replace the ones fetched from the server
        // earlier. They differ from the stub's values: version "31" becomes "30" and ADMOB_STATUS
        // becomes true.
        assertEquals("30", UtilSharePref.getString(UtilSharePref.APP_VERSION));
        assertTrue(UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS));
        assertEquals("ca-app-pub-3940256099942544/6300978111", UtilSharePref.getString(UtilSharePref.ADMOB_BANNER_ID));
    }
}
