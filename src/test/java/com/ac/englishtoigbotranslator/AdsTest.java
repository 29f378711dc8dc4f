/*
 * Robolectric tests of the ad routing. Each test starts the dictionary screen against a stub
 * server, waits until the ad settings JSON has been cached under SPONSERVALUE, then follows the
 * app's buttons to a screen and checks the banner or full-screen ad placed there. Click counting
 * is checked through the server's hit counts, and ads are looked up by name in the cached JSON.
 * Other tests switch the publisher id or the settings file to reach the AdMob path and the
 * empty-list path.
 */
package com.ac.englishtoigbotranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoigbotranslator.customads.AdSettingsResponce;
import com.ac.englishtoigbotranslator.customads.CustomAdsClass;
import com.ac.englishtoigbotranslator.customads.CustomAdsFullScreenActivity;
import com.ac.englishtoigbotranslator.customads.UtilSharePref;
import com.ac.englishtoigbotranslator.ui.ConversationActivity;
import com.ac.englishtoigbotranslator.ui.IgboMainActivity_New;
import com.ac.englishtoigbotranslator.ui.IgboOnlineTranslatorActivity;
import com.ac.englishtoigbotranslator.ui.SettingActivity;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        ShadowLog.clear();
    }

    /**
     * Settings are fetched asynchronously, so the test waits until SPONSERVALUE is non-empty
     * before any screen reads ads from it.
     */
    private static Activity startWithSettings() {
        Activity main = Robolectric.buildActivity(IgboMainActivity_New.class).setup().get();
        TestSupport.waitFor("ad settings", () -> !UtilSharePref.getString(UtilSharePref.SPONSERVALUE).isEmpty());
        return main;
    }


    /**
     * Finds the ad whose app name matches a name shown on screen. get() throws if no ad matches,
     * so calling it also asserts that the shown ad comes from the cached settings.
     */
    private static AdSettingsResponce.CustomAdsAppListItem ad(String name) {
        AdSettingsResponce settings = new Gson().fromJson(UtilSharePref.getString(UtilSharePref.SPONSERVALUE), AdSettingsResponce.class);
        return settings.getData().getCustomAdsAppList().stream().filter(a -> a.getAppName().equals(name)).findFirst().get();
    }

    @Test
    public void screenBannerShowsCustomAdWhoseClickIsCountedAndOpensItsLink() {
        Activity main = startWithSettings();
        main.findViewById(R.id.btnTranslate).performClick();
        Activity translator = TestSupport.open(main, IgboOnlineTranslatorActivity.class);
        ViewGroup banner = translator.findViewById(R.id.bannerFrame);
        TextView name = banner.findViewById(R.id.appName);
        AdSettingsResponce.CustomAdsAppListItem ad = ad(name.getText().toString());
        String label = ((TextView) banner.findViewById(R.id.install_txt)).getText().toString();
        // The button label depends on the ad type: a web ad shows "Learn More" and any other type
        // shows "Install Now".
        assertEquals(ad.getApp_type().equals("web") ? "Learn More" : "Install Now", label);

        // The hit count is read before the click. The test then expects exactly one more request
        // for that app id, waiting for it because the click is reported in the background.
        int hits = server.hits(String.valueOf(ad.getAppId()));
        name.performClick();
        Intent open = shadowOf(translator).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(ad.getAppLink(), open.getDataString());
        TestSupport.waitFor("hit", () -> server.hits(String.valueOf(ad.getAppId())) == hits + 1);
    }

    @Test
    public void interstitialOpensFullScreenAdAndInstalledAppLaunches() {
        // Registers a launchable activity for that package with Robolectric's package manager, so
        // the ad list treats the app as installed.
        ComponentName yoruba = new ComponentName("com.example.yorubadictionary", "com.example.yorubadictionary.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).addActivityIfNotPresent(yoruba);
        shadowOf(pm).addIntentFilterForActivity(yoruba, filter);

        Activity main = startWithSettings();
        main.findViewById(R.id.btnFeatures).performClick();
        SettingActivity settings = TestSupport.open(main, SettingActivity.class);
        settings.findViewById(R.id.tv_conversion).performClick();
        CustomAdsFullScreenActivity full = TestSupport.open(settings, CustomAdsFullScreenActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, full.findViewById(R.id.adContainer).getVisibility());
        ad(((TextView) full.findViewById(R.id.adContainer).findViewById(R.id.appName)).getText().toString());
        RecyclerView list = full.findViewById(R.id.recyclerview);
        // The stub settings produce three entries in the full-screen list. The first is the app
        // installed above, so it reads "Open App" and clicking it launches that component instead
        // of opening a store link.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Yoruba Dictionary", ((TextView) first.findViewById(R.id.appName)).getText().toString());
        assertEquals("Open App", ((TextView) first.findViewById(R.id.install_txt)).getText().toString());
        int hits = server.hits("101");
        first.performClick();
        assertEquals(yoruba, shadowOf(full).getNextStartedActivity().getComponent());
        TestSupport.waitFor("hit", () -> server.hits("101") == hits + 1);

        // The close button must finish the full-screen ad activity.
        full.findViewById(R.id.iv_close).performClick();
        assertTrue(full.isFinishing());
    }

    /**
     * With another publisher id, the settings call answers with status "0", which the test detects
     * through the APICALL log. In that case nothing is cached, and both the settings screen and
     * the conversation screen get AdMob views.
     */
    @Test
    public void settingsOfAnotherPublisherLeaveAdMobOn() {
        String publisher = CustomAdsClass.PUBLISHER_ID;
        // PUBLISHER_ID is a shared static, so it is restored in finally to keep later tests on the
        // stub's own publisher.
        CustomAdsClass.PUBLISHER_ID = "41";
        Activity main;
        try {
            main = Robolectric.buildActivity(IgboMainActivity_New.class).setup().get();
            TestSupport.waitFor("status 0", () -> ShadowLog.getLogsForTag("APICALL").stream().anyMatch(l -> l.msg.contains("\"status\":\"0\"")));
        } finally {
            CustomAdsClass.PUBLISHER_ID = publisher;
        }
        // The empty string shows that the settings from the status-0 answer were not stored.
        assertEquals("", UtilSharePref.getString(UtilSharePref.SPONSERVALUE));
        main.findViewById(R.id.btnFeatures).performClick();
        SettingActivity settings = TestSupport.open(main, SettingActivity.class);
        assertTrue(((ViewGroup) settings.findViewById(R.id.setNativeEnd)).getChildAt(0) instanceof AdView);
        settings.findViewById(R.id.tv_conversion).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        // Exactly one activity is started, which means no full-screen ad comes before the
        // conversation screen when AdMob is on.
        assertNull(shadowOf(settings).getNextStartedActivity());
        Activity conversation = Robolectric.buildActivity(ConversationActivity.class, started).setup().get();
        assertTrue(((ViewGroup) conversation.findViewById(R.id.w)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void emptyAdListHidesTheAd() throws Exception {
        // Builds a throwaway server folder holding a copy of the glossary and a settings file
        // whose customAdsAppList is empty.
        Path dir = Files.createTempDirectory("ads");
        Files.copy(Paths.get("stubs", "server", "glossary.txt"), dir.resolve("glossary.txt"));
        Files.writeString(dir.resolve("ads_settings.json"), "{\"apps\": [\n{\"package\": \"com.ac.englishtoigbotranslator\", "
                + "\"publisher_id\": \"36\", \"data\": {\"appId\": 7, \"appVersionCode\": 30, \"customAdsAppList\": []}}\n]}\n");
        // Port 0 lets the stub server pick any free port. Pointing http.proxyPort at that port
        // sends the app's requests to it, and finally restores the previous port and stops the
        // server.
        StubServer empty = StubServer.start(0, dir);
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", String.valueOf(empty.port()));
        try {
            Activity main = startWithSettings();
            main.findViewById(R.id.btnTranslate).performClick();
            Activity translator = TestSupport.open(main, IgboOnlineTranslatorActivity.class);
            // With no ads to show, the banner frame is hidden entirely rather than left empty.
            assertEquals(View.GONE, translator.findViewById(R.id.bannerFrame).getVisibility());
        } finally {
            System.setProperty("http.proxyPort", port);
            empty.stop();
        }
    }
}
