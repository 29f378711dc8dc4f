/*
 * Routes each ad request of a screen by the stored ADMOB_STATUS flag, which is read again on every
 * call. When the flag is on, an AdMob view or interstitial is built from a unit id held in
 * UtilSharePref. When it is off, the matching CustomAdsClass loader is called. Each instance wraps
 * one Activity, which is used as the context for the ad views and loads.
 */
package com.ac.englishtoigbotranslator.utils;

import android.app.Activity;
import android.view.ViewGroup;

import com.ac.englishtoigbotranslator.customads.CustomAdsClass;
import com.ac.englishtoigbotranslator.customads.UtilSharePref;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * One entry point for the ads of a screen: AdMob units while ADMOB_STATUS is on, otherwise the
 * publisher's own custom ads from CustomAdsClass.
 */
public class AllInOneAdsUtils {
    /**
     * When true, AppOpenManager also requests the AdMob test unit.
     */
    public static boolean isTesting = false;
    private final Activity activity;

    public AllInOneAdsUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * The flag is read on every call rather than cached, so a change written by the settings fetch
     * takes effect on the next show call without creating a new instance.
     */
    private static boolean admobOn() {
        return UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS);
    }

    /**
     * The container's old views are removed first, so repeated calls replace the ad rather than
     * stacking several. The view is attached before loadAd, so it fills in once loaded.
     */
    private void showAdView(ViewGroup container, AdSize adSize, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void showBannerAds(ViewGroup container) {
        if (admobOn()) {
            showAdView(container, AdSize.BANNER, UtilSharePref.getString(UtilSharePref.ADMOB_BANNER_ID));
        } else {
            CustomAdsClass.loadBannerAds(activity, container);
        }
    }

    public void showNativeAds(ViewGroup container) {
        if (admobOn()) {
            // Under AdMob, the native slot gets a MEDIUM_RECTANGLE banner view using the native
            // unit id, not a native-format ad.
            showAdView(container, AdSize.MEDIUM_RECTANGLE, UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_ID));
        } else {
            CustomAdsClass.loadNativeAds(activity, container);
        }
    }

    public void showNativeShortAds(ViewGroup container) {
        if (admobOn()) {
            showAdView(container, AdSize.LARGE_BANNER, UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_BANNER));
        } else {
            CustomAdsClass.loadShortBannerAds(activity, container);
        }
    }

    public void loadAdmobInlineAdaptiveBannerAds(ViewGroup container) {
        if (admobOn()) {
            // The screen width is converted from pixels to dp and truncated. For example, 1080 px
            // at density 2.75 gives 392.7, which becomes 392 dp, and that width sizes the adaptive
            // banner.
            int widthDp = (int) (activity.getResources().getDisplayMetrics().widthPixels
                    / activity.getResources().getDisplayMetrics().density);
            showAdView(container, AdSize.getCurrentOrientationInlineAdaptiveBannerSize(activity, widthDp),
                    UtilSharePref.getString(UtilSharePref.ADMOB_BANNER_ID));
        } else {
            CustomAdsClass.loadBannerAds(activity, container);
        }
    }

    /**
     * A new interstitial is requested on every call and shown as soon as it loads. Only onAdLoaded
     * is overridden, so if the load fails, nothing is shown and no fallback runs.
     */
    public void showInterstitial() {
        if (admobOn()) {
            InterstitialAd.load(activity, UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID),
                    new AdRequest.Builder().build(), new InterstitialAd.InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            ad.show(activity);
                        }
                    });
        } else {
            CustomAdsClass.loadFullScreenAds(activity);
        }
    }
}
