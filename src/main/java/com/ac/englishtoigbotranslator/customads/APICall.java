package com.ac.englishtoigbotranslator.customads;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The publisher's ad settings server: its base URL (also the base of the ad images) and its two
 * calls. Callbacks run on the main thread, as Retrofit does on Android (on a plain JVM it would not).
 */
public class APICall {
    public static final String BASEURLADS = "http://adsettings.example/";

    public interface AdsSettingService {
        @POST("api/ads_setting")
        Call<JsonObject> setAdsSetting(@Body RequestBody body);

        @POST("api/hit_app")
        Call<JsonObject> setHitApp(@Body RequestBody body);
    }

    public static AdsSettingService callAdssettingApiServices() {
        return new Retrofit.Builder()
                .baseUrl(BASEURLADS)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AdsSettingService.class);
    }
}
