/*
 * Fills UtilSharePref with ad unit ids and app links from Firebase Remote Config. fetchAndActivate
 * first stores values parsed from the built-in defaultConfigJson. It then asks Remote Config for
 * the JSON string under the "igboapp" key. On success it overwrites the stored values with that
 * JSON; on failure it writes the defaults again. Every path stores values through
 * setDatafromAdsclass, which maps AdsClass getters onto preference keys. The constructor
 * configures the Remote Config instance, so it runs before any fetch.
 */
package com.ac.englishtoigbotranslator.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ac.englishtoigbotranslator.customads.UtilSharePref;
import com.ac.englishtoigbotranslator.model.AdsClass;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import com.ac.englishtoigbotranslator.R;

public class FirebaseConfigManager {

    private static final String TAG = "FirebaseConfigManager";
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Same key layout as the remote JSON. Gson fills AdsClass fields by matching names, and any
     * key without a matching field is dropped.
     */
    String defaultConfigJson = "{\"admob\":\"true\",\"admob_appid\":\"YOUR_ADMOB_APP_ID\",\"admob_interstitial\":\"YOUR_ADMOB_INTERSTITIAL_ID\",\"admob_rewarded\":\"YOUR_ADMOB_NATIVE_ID\",\"admob_square_banner\":\"YOUR_ADMOB_BANNER_ID\",\"admob_banner\":\"YOUR_ADMOB_BANNER_ID\",\"admob_native\":\"YOUR_ADMOB_NATIVE_ID\",\"admob_splash_ads\":\"YOUR_ADMOB_INTERSTITIAL_ID\",\"admob_appopen\":\"YOUR_ADMOB_APP_OPEN_ID\",\"fb_appid\":\"YOUR_FB_APP_ID\",\"fb_interstitial\":\"YOUR_FB_INTERSTITIAL_ID\",\"fb_rewarded\":\"YOUR_FB_INTERSTITIAL_ID\",\"fb_banner\":\"YOUR_FB_BANNER_ID\",\"fb_native\":\"YOUR_FB_NATIVE_ID\",\"fb_splash_ads\":\"YOUR_FB_INTERSTITIAL_ID\",\"fb_appopen\":\"YOUR_FB_APP_OPEN_ID\",\"iornsource_id\":\"YOUR_IRONSOURCE_ID\",\"moreapps\":\"https://play.google.com/store/apps/developer?id=ExampleDeveloper\",\"privacy_policy\":\"https://promo.example/\",\"applink\":\"https://play.google.com/store/apps/details?id=com.ac.englishtoigbotranslator\",\"app_version\":\"30\",\"app_vname\":\"3.2.9\"}";

    /**
     * Name of the single Remote Config parameter whose string value holds the whole ads JSON.
     */
    String firebasekyevalue="igboapp";
    AdsClass adsClass;

    public FirebaseConfigManager() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 3600-second interval, a cached config less than an hour old is reused instead of
        // being fetched again.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600) // Set the minimum fetch interval (in seconds)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Values that have no fetched counterpart come from R.xml.defaultConfig.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.defaultConfig);

    }
    public void fetchAndActivate() {

        adsClass = new Gson().fromJson(defaultConfigJson, AdsClass.class);
        // The defaults are stored before the asynchronous fetch, so preference readers have values
        // even if the fetch never completes.
        setDatafromAdsclass(new Gson().fromJson(defaultConfigJson, AdsClass.class));
        Log.d("TAG", "Firebase ::: fetchAndActivate ");

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // When nothing was fetched for this key, the value may come from the
                            // R.xml.defaultConfig defaults instead.
                            String jsonTest = mFirebaseRemoteConfig.getString(firebasekyevalue);
                            Log.d("TAG", "Firebase ::: jsonTest "+jsonTest);
                            try {
                                // Parsing into JSONObject first checks that the text is valid
                                // JSON. On JSONException nothing is overwritten, so the defaults
                                // stored at the start stay in place.
                                JSONObject jsonObject = new JSONObject(jsonTest);
                                setDatafromAdsclass(new Gson().fromJson(jsonObject.toString(), AdsClass.class));


                            } catch (JSONException err) {
                                Log.e(TAG, "JSON Parsing error", err);
                            }
                            Log.d(TAG, "Fetch and activate succeeded");
                        } else {
                            Log.d(TAG, "Fetch and faild");
                            // On a failed fetch the defaults are written again, the same values
                            // already stored at the start.
                            setDatafromAdsclass(new Gson().fromJson(defaultConfigJson, AdsClass.class));

                        }

                    }
                });
    }


    /**
     * Some preference keys share one source. The native banner and native id both come from
     * admob_native. The rewarded id reuses admob_interstitial. The FB rect banner reuses
     * fb_banner.
     */
    void setDatafromAdsclass(AdsClass adsClass) {
        UtilSharePref.setString(UtilSharePref.ADMOB_BANNER_ID, adsClass.getAdmob_banner());
        UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_BANNER, adsClass.getAdmob_native());
        UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_ID, adsClass.getAdmob_native());
        UtilSharePref.setString(UtilSharePref.ADMOB_APP_OPEN, adsClass.getAdmob_appopen());
        UtilSharePref.setString(UtilSharePref.ADMOB_APP_ID, adsClass.getAdmob_appid());
        UtilSharePref.setString(UtilSharePref.ADMOB_INTRESTIAL_ID, adsClass.getAdmob_interstitial());
        UtilSharePref.setString(UtilSharePref.ADMOB_REWORDED_ID, adsClass.getAdmob_interstitial());

        // These logs read the values back from preferences, which shows what was actually stored.
        Log.d("TAG", "Firebase Data set:::ADMOB_NEW_APP_OPEN: " + UtilSharePref.getString(UtilSharePref.ADMOB_APP_OPEN));
        Log.d("TAG", "Firebase Data set::: ADMOB_BANNER_ID" + UtilSharePref.getString(UtilSharePref.ADMOB_BANNER_ID));
        Log.d("TAG", "Firebase Data set:::ADMOB_INTRESTIAL_ID ::" + UtilSharePref.getString(UtilSharePref.ADMOB_INTRESTIAL_ID));
        Log.d("TAG", "Firebase Data set:::ADMOB_NATIVE_BANNER : " + UtilSharePref.getString(UtilSharePref.ADMOB_NATIVE_BANNER));
        //fb data
        UtilSharePref.setString(UtilSharePref.FB_BANNER_ID, adsClass.getFb_banner());
        UtilSharePref.setString(UtilSharePref.FB_BANNER_NATIVE_ID, adsClass.getFb_native());
        UtilSharePref.setString(UtilSharePref.FB_INTRESTIAL_ID, adsClass.getFb_interstitial());
        UtilSharePref.setString(UtilSharePref.FB_RACT_BANNER, adsClass.getFb_banner());


        // The admob flag, the splash ids, the app-open ids for FB, privacy_policy and app_vname
        // from the JSON are not stored by this method.
        UtilSharePref.setString(UtilSharePref.MORE_APP, adsClass.getMoreapps());
        UtilSharePref.setString(UtilSharePref.APP_VERSION, adsClass.getApp_version());
        UtilSharePref.setString(UtilSharePref.IORNSOURCE_ID, adsClass.getIornsource_id());
        UtilSharePref.setString(UtilSharePref.APP_LINK, adsClass.getApplink());
        UtilSharePref.setString(UtilSharePref.APPNAME, adsClass.getAppname());


        Log.d("TAG", "Firebase Data:set:: MORE_APP :" + UtilSharePref.getString(UtilSharePref.MORE_APP));
        Log.d("TAG", "Firebase Data:set:: APP_VERSION :" + UtilSharePref.getString(UtilSharePref.APP_VERSION));
        Log.d("TAG", "Firebase Data:set:: APP_LINK :" + UtilSharePref.getString(UtilSharePref.APP_LINK));


    }
}
