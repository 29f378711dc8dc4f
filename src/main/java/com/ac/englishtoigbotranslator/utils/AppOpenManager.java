/*
 * Keeps at most one app-open ad loaded and shows it whenever the whole process comes to the
 * foreground. The constructor registers the instance in two ways. Activity lifecycle callbacks
 * track the activity on which to show the ad. A process lifecycle observer calls showAdIfAvailable
 * on ON_START. A loaded ad is kept together with its load time and counts as available for one
 * hour. After that, or once it is dismissed, fetchAd requests a new one. The static isShowingAd
 * flag stops a second show while an ad is on screen.
 */
package com.ac.englishtoigbotranslator.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ac.englishtoigbotranslator.IgboTranslatorApp;
import com.ac.englishtoigbotranslator.customads.UtilSharePref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";

    /**
     * Null until a load succeeds, and set back to null when the shown ad is dismissed.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final IgboTranslatorApp myApplication;
    private Activity currentActivity;

    /**
     * Static, so it is shared by every instance. It becomes true only once the ad actually reaches
     * the screen, not when show is called.
     */
    private static boolean isShowingAd = false;


    /**
     * Epoch milliseconds of the last successful load. It is read only together with a non-null
     * appOpenAd.
     */
    private long loadTime = 0;

    public AppOpenManager(IgboTranslatorApp myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * For numHours = 1 the interval is 3,600,000 ms, so an ad loaded 59 minutes ago passes and one
     * loaded 61 minutes ago fails.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        Date dateNow = new Date();
        long intervalMs = DateUtils.HOUR_IN_MILLIS * numHours;
        return (dateNow.getTime() - loadTime) < intervalMs;
    }

    public void fetchAd() {

        // No new request is made while a fresh ad is held. An ad older than an hour is not
        // available, so it gets replaced.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(final AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {}
                };
        AdRequest request = getAdRequest();
        // In testing mode the fixed GlobalUtil test unit id is used. Otherwise the unit id comes
        // from the ADMOB_APP_OPEN preference that FirebaseConfigManager writes.
        if (AllInOneAdsUtils.isTesting) {
            AppOpenAd.load(
                    myApplication, GlobalUtil.ADMOB_AD_OPEN_TEST,
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback);
            return;
        }

        AppOpenAd.load(
                myApplication, UtilSharePref.getString(UtilSharePref.ADMOB_APP_OPEN),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);


    }


    public boolean isAdAvailable() {
        return appOpenAd != null  && wasLoadTimeLessThanNHoursAgo(1);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set on both start and resume, so the ad is shown over the most recently visible
        // activity.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even if that activity is not the current one.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    public void showAdIfAvailable() {
        // The else branch covers two cases: no usable ad, or an ad already on screen. In both
        // cases fetchAd returns early if a fresh ad is already held.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the ad before fetchAd makes isAdAvailable false, so fetchAd
                            // actually sends a new request instead of returning early.
                            appOpenAd = null;
                            isShowingAd = false;


                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shows over the activity recorded by the start and resume callbacks.
            appOpenAd.show(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

}
