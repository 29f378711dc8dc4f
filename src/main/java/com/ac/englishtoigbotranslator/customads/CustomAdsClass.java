/*
 * Fetches ad settings for this app from a remote ad service, caches the raw JSON response in
 * shared preferences, and turns it into house-ad views and popups. loadAdsSettings posts the
 * package name and publisher id, stores the reply under SPONSERVALUE, and setModelToPrefValue
 * copies its fields into separate preference keys; on failure the cache is cleared and
 * setAdsPreferences writes built-in defaults. The load methods later read that cached JSON, pick
 * one ad at random or list them all, and wire clicks so each click reports a hit through
 * setHitCount before opening the app or its link. Because the request is asynchronous, the render
 * methods only show something once a non-empty response has been cached. Connectivity and VPN
 * checks, plus update and no-connection dialogs, share the same preference store.
 */
package com.ac.englishtoigbotranslator.customads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ac.englishtoigbotranslator.IgboTranslatorApp;
import com.ac.englishtoigbotranslator.R;
import com.ac.englishtoigbotranslator.utils.GlobalUtil;
import com.bumptech.glide.Glide;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stateless helper: every member is static, and all shared state lives in UtilSharePref keys
 * rather than in this class.
 */
public class CustomAdsClass {
    /**
     * Button labels for an ad. The click handlers compare the shown label to ANDROID_ENGAGAUGE, so
     * the label also records whether the advertised app was found installed.
     */
    public static String ANDROID= "Install Now";
    public static String WEB= "Learn More";
    public static String ANDROID_ENGAGAUGE= "Open App";
    /**
     * Both values are sent in the body of the ad-settings request to identify this app to the ad
     * service.
     */
    public static String PUBLISHER_ID= "36";
    public static String APPLICATION_ID= "com.ac.englishtoigbotranslator";

    /**
     * Opens whatever URL is stored under APP_LINK. That is either the server's app link or the
     * default from setAdsPreferences. A missing or unparsable link, or no activity that can handle
     * it, is caught and only printed.
     */
    public static void checkAppUpdate(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UtilSharePref.getString(UtilSharePref.APP_LINK))));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Despite its name, this shows no dialog. It returns true only when a network is connected and
     * no VPN interface is up. Traced: connected with VPN gives false, not connected gives false,
     * and connected without VPN gives true. Callers treat false as "cannot fetch".
     */
    public static boolean checkInternetVPNConnectionDailog(Context context) {
        if (isConnectingToInternet(context)&&checkVPN()){
            return false;
        }else if(!isConnectingToInternet(context)) {
            return false;
        }
        return  true;
    }

    // VPN connections usually show up as tun/ppp/pptp interfaces
    public static boolean checkVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                // A down interface keeps the empty name, and an empty name contains none of the
                // three substrings, so only interfaces that are up can count as VPN. For example,
                // an up interface named tun0 returns true at once.
                String interfaceName = "";
                if (nif.isUp()) {
                    interfaceName = nif.getName();
                }
                if (interfaceName.contains("tun") || interfaceName.contains("ppp") || interfaceName.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compares the stored server version code with the fixed build number 30 and shows the update
     * dialog only when the stored value is larger. With a stored value of 31 the dialog shows;
     * with 30 (the default from setAdsPreferences) it does not. A non-numeric or null value throws
     * from parseInt, which is caught, so no dialog appears.
     */
    public static void checkVersionCode(Context context) {
        String newAppVersion = UtilSharePref.getString(UtilSharePref.APP_VERSION);
        try {
            LogM.d("check_version" ,newAppVersion+"::"+ 30 + " :: " +(30 < Integer.parseInt(newAppVersion)));
            if ((30 < Integer.parseInt(newAppVersion))){
                showVersionUpdateDailog(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true as soon as any network reported by the connectivity service is in the CONNECTED
     * state. It returns false if the service or its network array is null, or if none is
     * connected.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }

    /**
     * Entry point for fetching ad settings. It must run before any load method can show an ad,
     * because those methods only read the cached JSON this callback stores.
     */
    public static void loadAdsSettings(Context context) {
        try {
            LogM.d("APICALL","API CALL START SUCCESSFULLY");

            // When there is no connection, or a VPN is up, no request is sent and the
            // no-connection dialog is shown instead.
            if(CustomAdsClass.checkInternetVPNConnectionDailog(context)){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("package", APPLICATION_ID);
                jsonObject.put("publisher_id", PUBLISHER_ID);

                // The body is a JSON object holding only the package and publisher_id fields, sent
                // as UTF-8 JSON.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                // The call is enqueued, so this method returns before the response arrives. The
                // preferences are updated later, inside the callback.
                APICall.callAdssettingApiServices().setAdsSetting(body).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            LogM.d("APICALL","::"+response.body().toString());
                            JSONObject success = new JSONObject(response.body().toString());
                            String AdsStatus= success.getString("status");
                            // This return leaves the whole callback, so a status "0" reply is
                            // never cached. The previously cached value and preference keys stay
                            // as they were.
                            if (AdsStatus.equals("0")) return;
                            // The raw body is cached first, because setModelToPrefValue reads its
                            // input back from SPONSERVALUE rather than taking it as a parameter.
                            UtilSharePref.setString(UtilSharePref.SPONSERVALUE,response.body().toString());
                            Log.e("CUSTOMADS SPONSERVALUE","native ads---"+response.body().toString());
                            CustomAdsClass.setModelToPrefValue();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This second block stores and maps the body again. It is also the
                        // fallback: if the body is null or mapping throws here, the catch below
                        // clears the cache and applies the defaults.
                        try {
                            UtilSharePref.setString(UtilSharePref.SPONSERVALUE,response.body().toString());
                            Log.e("CUSTOMADS After SPONSER","native ads---"+response.body().toString());
                            CustomAdsClass.setModelToPrefValue();
                        } catch (Exception e1) {
                            // Clearing SPONSERVALUE makes every load method skip rendering,
                            // because each one checks for empty data first.
                            e1.printStackTrace();
                            UtilSharePref.setString(UtilSharePref.SPONSERVALUE,"");
                            CustomAdsClass.setAdsPreferences();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Log.d("response", "" + t.getLocalizedMessage());
                        UtilSharePref.setString(UtilSharePref.SPONSERVALUE,"");
                        CustomAdsClass.setAdsPreferences();
                    }
                });
                LogM.e("request",jsonObject.toString());
            }else {
                showInternetConnectionDailog(context);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable dialog, so it can only be closed with its buttons, using the
     * dialog_app_update layout. The close icon and exit button just dismiss it.
     */
    public static void showInternetConnectionDailog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_app_update);
        LogM.e("DAILOG","INTERNET CONNECTION");
        Button exit_btn = dialog.findViewById(R.id.exit);
        ImageView cancel_btn = dialog.findViewById(R.id.iv_close);
        TextView title = dialog.findViewById(R.id.tv_title2);
        Button cancel = dialog.findViewById(R.id.stay_btn);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        exit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The connection is checked again at click time. The wireless settings screen
                // opens only if there is still no connection, or a VPN is still up. Otherwise the
                // dialog simply closes.
                if (!checkInternetVPNConnectionDailog(context)) {
                    context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));//go to network setting
                }
            }
        });
        dialog.show();
    }

    /**
     * Non-cancelable update prompt whose title text is built from the app name resource. It is
     * reached from checkVersionCode when the server reports a newer version code.
     */
    public static void showVersionUpdateDailog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_version_update);
        Button exit_btn = dialog.findViewById(R.id.exit);
        ImageView cancel_btn = dialog.findViewById(R.id.iv_close);
        TextView title = dialog.findViewById(R.id.tv_title2);
        Button update = dialog.findViewById(R.id.stay_btn);
        title.setText("Dear Users, \n" + context.getString(R.string.app_name) + " Added Some more words in daily Uses !!");
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        exit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The update button opens the stored app link through checkAppUpdate without
                // dismissing, so the dialog stays open when the user returns.
                checkAppUpdate(context);
            }
        });
        dialog.show();
    }

    /**
     * Renders one randomly chosen ad from the cached response into lii using top_ad_layout. The
     * inflated view is added to lii without clearing it first, so each call appends another view.
     * Any failure while parsing or binding is caught, and nothing more is added.
     */
    public static void loadBannerAds(Activity context,ViewGroup lii) {
        LogM.d("CUSTOMADS","::loadNativeAds");
        String data=UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS","::loadNativeAds"+data);
        // An empty cache, set after a failed fetch or never set at all, leaves lii untouched,
        // including its current visibility.
        if (!TextUtils.isEmpty(data)){
            try {

                View views = context.getLayoutInflater().inflate(R.layout.top_ad_layout, null);
                AdSettingsResponce adsSetting = new Gson().fromJson(data, AdSettingsResponce.class);
                // An empty ad list hides the container. If the data object is missing, getData()
                // throws, the outer catch handles it, and nothing is shown.
                if (adsSetting.getData().getCustomAdsAppList().size()<1){
                    lii.setVisibility(View.GONE);
                    return;
                }

                Log.d("Single_ad_responsedata",adsSetting.getStatus()+" :: "+ adsSetting.getData().getCustomAdsAppList().size());
                ImageView appIcon = views.findViewById(R.id.appIcon);
                TextView appName = views.findViewById(R.id.appName);
                TextView install_txt = views.findViewById(R.id.install_txt);

                Random random = new Random();
                // nextInt(size) returns a value from 0 to size minus 1. With three ads, rand is 0,
                // 1 or 2, so get(rand) is always in range.
                int rand = random.nextInt(adsSetting.getData().getCustomAdsAppList().size());
                AdSettingsResponce.CustomAdsAppListItem items = adsSetting.getData().getCustomAdsAppList().get(rand);

                // Icon paths in the response are relative and are joined to BASEURLADS before
                // Glide loads them.
                String appCover = APICall.BASEURLADS + items.getAppIcon();
                Glide.with(context).load(appCover).into(appIcon);
                appName.setText(items.getAppName());
                appName.hasFocusable();
                appName.setSelected(true);
                // The type is compared in lower case, so "WEB" or "Web" gives the web label. Any
                // other value gives the install label. A null type throws, and the outer catch
                // then skips the whole ad.
                if (items.getApp_type().toLowerCase().equals("web")){
                    install_txt.setText(WEB);
                }else{
                    install_txt.setText(ANDROID);
                }
                try {
                    // An installed package overrides either label with "Open App". If the lookup
                    // throws, for example on a null package name, the label set above is kept.
                    if (appInstalledOrNot(context,items.getAppPackage())) {
                        install_txt.setText(ANDROID_ENGAGAUGE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                lii.addView(views);
                lii.setVisibility(View.VISIBLE);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each click first reports a hit, carrying the app id from the response
                        // and the clicked ad's id, then acts. The report is sent even if the
                        // launch below fails.
                        setHitCount(adsSetting.getData().getAppId()+"",items.getAppId()+"");
                        // The label decides the action. "Open App" starts the package's launch
                        // intent; any other label opens the ad's link with ACTION_VIEW.
                        if (install_txt.getText().equals(ANDROID_ENGAGAUGE)){
                            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(items.getAppPackage());
                            context.startActivity(launchIntent);
                        }else {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppLink()));
                            context.startActivity(browserIntent);
                        }

                    }
                };
                appName.setOnClickListener(onClickListener);
                install_txt.setOnClickListener(onClickListener);
                appIcon.setOnClickListener(onClickListener);
                lii.setOnClickListener(onClickListener);

                lii.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Behaves the same as loadBannerAds, with the same layout, random choice, labels and click
     * handling. Only the log messages differ.
     */
    public static void loadShortBannerAds(Activity context,ViewGroup lii) {
        LogM.d("CUSTOMADS","::loadShortBannerAds");
        String data=UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS","::loadShortBannerAds"+data);
        if (!TextUtils.isEmpty(data)){
            try {

                View views = context.getLayoutInflater().inflate(R.layout.top_ad_layout, null);
                AdSettingsResponce adsSetting = new Gson().fromJson(data, AdSettingsResponce.class);
                if (adsSetting.getData().getCustomAdsAppList().size()<1){
                    lii.setVisibility(View.GONE);
                    return;
                }

                Log.d("Single_ad_responsedata","loadShortBannerAds"+adsSetting.getStatus()+" :: "+ adsSetting.getData().getCustomAdsAppList().size());
                ImageView appIcon = views.findViewById(R.id.appIcon);
                TextView appName = views.findViewById(R.id.appName);
                TextView install_txt = views.findViewById(R.id.install_txt);

                Random random = new Random();
                int rand = random.nextInt(adsSetting.getData().getCustomAdsAppList().size());
                AdSettingsResponce.CustomAdsAppListItem items = adsSetting.getData().getCustomAdsAppList().get(rand);

                String appCover = APICall.BASEURLADS + items.getAppIcon();
                Glide.with(context).load(appCover).into(appIcon);
                appName.setText(items.getAppName());
                appName.hasFocusable();
                appName.setSelected(true);
                if (items.getApp_type().toLowerCase().equals("web")){
                    install_txt.setText(WEB);
                }else{
                    install_txt.setText(ANDROID);
                }
                try {
                    if (appInstalledOrNot(context,items.getAppPackage())) {
                        install_txt.setText(ANDROID_ENGAGAUGE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                lii.addView(views);
                lii.setVisibility(View.VISIBLE);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setHitCount(adsSetting.getData().getAppId()+"",items.getAppId()+"");
                        if (install_txt.getText().equals(ANDROID_ENGAGAUGE)){
                            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(items.getAppPackage());
                            context.startActivity(launchIntent);
                        }else {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppLink()));
                            context.startActivity(browserIntent);
                        }

                    }
                };
                appName.setOnClickListener(onClickListener);
                install_txt.setOnClickListener(onClickListener);
                appIcon.setOnClickListener(onClickListener);
                lii.setOnClickListener(onClickListener);

                lii.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Renders one random ad with icon, banner images and a blurred copy, using the ads_native_ui
     * layout. The view is added to lii only after every binding succeeds, so a failure part way
     * adds nothing.
     */
    public static void loadNativeAds(Activity context,ViewGroup lii) {
        LogM.d("CUSTOMADS","::loadNativeAds");
        String data=UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.e("CUSTOMADS","::loadNativeAds"+data);
        if (!TextUtils.isEmpty(data)){
            try {

                View views = context.getLayoutInflater().inflate(R.layout.ads_native_ui, null);
                AdSettingsResponce adsSetting = new Gson().fromJson(data, AdSettingsResponce.class);
                if (adsSetting.getData().getCustomAdsAppList().size()<1){
                    lii.setVisibility(View.GONE);
                    return;
                }

                Log.d("Single_ad_responsedata",adsSetting.getStatus()+" :: "+ adsSetting.getData().getCustomAdsAppList().size());
                ImageView appCover = views.findViewById(R.id.appCover);
                ImageView appIcon = views.findViewById(R.id.appIcon);
                ImageView appCover2 = views.findViewById(R.id.appCover2);
                TextView appName = views.findViewById(R.id.appName);
                TextView install_txt = views.findViewById(R.id.install_txt);

                Random random = new Random();
                int rand = random.nextInt(adsSetting.getData().getCustomAdsAppList().size());
                AdSettingsResponce.CustomAdsAppListItem items = adsSetting.getData().getCustomAdsAppList().get(rand);

                // Both the banner and icon paths are relative and get the same BASEURLADS prefix
                // as in the other load methods.
                String app_banner = APICall.BASEURLADS + items.getAppBanner();
                String appIconS = APICall.BASEURLADS + items.getAppIcon();
                Glide.with(context).load(appIconS).into(appIcon);
                Glide.with(context).load(appIconS).into(appCover);
                Glide.with(context).load(app_banner).into(appCover);

                // The same banner URL is loaded a second time through BlurTransformation, into the
                // separate appCover2 image.
                Glide.with(context)
                        .load(app_banner)
                        .transform(new BlurTransformation(context))
                        .into(appCover2);

                appName.setText(items.getAppName());
                appName.hasFocusable();
                appName.setSelected(true);
                LogM.d("app_type","::"+items.getApp_type().toLowerCase());
                if (items.getApp_type().toLowerCase().equals("web")){
                    install_txt.setText(WEB);
                }else{
                    install_txt.setText(ANDROID);
                }
                try {
                    if (appInstalledOrNot(context,items.getAppPackage())) {
                        install_txt.setText(ANDROID_ENGAGAUGE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setHitCount(adsSetting.getData().getAppId()+"",items.getAppId()+"");
                        if (install_txt.getText().equals(ANDROID_ENGAGAUGE)){
                            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(items.getAppPackage());
                            context.startActivity(launchIntent);
                        }else {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppLink()));
                            context.startActivity(browserIntent);
                        }

                    }
                };
                appName.setOnClickListener(onClickListener);
                appIcon.setOnClickListener(onClickListener);
                appCover.setOnClickListener(onClickListener);
                install_txt.setOnClickListener(onClickListener);
                lii.setOnClickListener(onClickListener);
                lii.addView(views);
                lii.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows every cached ad in a horizontal RecyclerView, not a single random one. There is no
     * status check here, because a status "0" reply is never cached by loadAdsSettings' callback.
     */
    public static void loadOfferBanner(Context context,ViewGroup lii) {
        LogM.d("CUSTOMADS","::OFFER");
        String data = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::OFFER" + data);
        LogM.e("SPONSER"," Ads=loadOfferBanner>");


        if (!TextUtils.isEmpty(data)){
            try {
                // The context is cast to Activity to get its layout inflater. A non-Activity
                // context throws, the catch handles it, and nothing is shown.
                View views = ((Activity)context).getLayoutInflater().inflate(R.layout.custom_ads_horizontal_ui, null);
                AdSettingsResponce adsSetting = new Gson().fromJson(data, AdSettingsResponce.class);
                if (adsSetting.getData().getCustomAdsAppList().size()<1){
                    lii.setVisibility(View.GONE);
                    return;
                }
                Log.d("responsedata",adsSetting.getStatus()+" :: "+ adsSetting.getData().getCustomAdsAppList().size());

                lii.setVisibility(View.VISIBLE);
                // Unlike the single-ad methods, the container is cleared first, so repeated calls
                // replace the list instead of stacking copies.
                lii.removeAllViews();

                RecyclerView mRecyclerview = views.findViewById(R.id.recyclerview);
                mRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                CustomAdsAdapter wordAdapter = new CustomAdsAdapter(adsSetting.getData().getCustomAdsAppList(),context);
                // setAppIdMain is static, so the app id it receives is held at class level and is
                // not tied to this adapter instance. The latest call sets the value.
                CustomAdsAdapter.setAppIdMain(adsSetting.getData().getAppId()+"");
                mRecyclerview.setAdapter(wordAdapter);


                lii.addView(views);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same rendering as loadOfferBanner, with an extra status check on the cached JSON before
     * anything is inflated.
     */
    public static void loadOfferHorizontalAds(Context context,ViewGroup lii) {
        LogM.d("CUSTOMADS","::OFFER");
        String data = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS", "::OFFER" + data);

        // Status "0" stops here. Empty or malformed data, or a missing status field, throws
        // JSONException, which is only printed. Empty data then stops at the isEmpty check below.
        try {
            JSONObject success = new JSONObject(data);
            String AdsStatus = success.getString("status");
            if (AdsStatus.equals("0")) return;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(data)){
            try {
                View views = ((Activity)context).getLayoutInflater().inflate(R.layout.custom_ads_horizontal_ui, null);
                AdSettingsResponce adsSetting = new Gson().fromJson(data, AdSettingsResponce.class);
                if (adsSetting.getData().getCustomAdsAppList().size()<1){
                    lii.setVisibility(View.GONE);
                    return;
                }
                Log.d("responsedata",adsSetting.getStatus()+" :: "+ adsSetting.getData().getCustomAdsAppList().size());

                lii.setVisibility(View.VISIBLE);
                lii.removeAllViews();

                RecyclerView mRecyclerview = views.findViewById(R.id.recyclerview);
                mRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                CustomAdsAdapter wordAdapter = new CustomAdsAdapter(adsSetting.getData().getCustomAdsAppList(),context);
                CustomAdsAdapter.setAppIdMain(adsSetting.getData().getAppId()+"");
                mRecyclerview.setAdapter(wordAdapter);
                lii.addView(views);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when the package manager knows the package. NameNotFoundException means it is
     * not installed. Other exceptions, such as a null name, are not caught here, so callers wrap
     * this call.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            // The returned info is discarded. Only whether the lookup throws matters, so the
            // GET_ACTIVITIES flag does not affect the result.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * Starts CustomAdsFullScreenActivity when the cached response exists and its status is exactly
     * "1". Status "0" returns early. Any other status passes that check but fails the "1" test, so
     * no screen opens.
     */
    public static void loadFullScreenAds(Context activityName) {
        LogM.e("FULLSCREEN"," DIALOG SHOW");
        try {
            String data=UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
            LogM.d("CUSTOMADS","::OFFER"+data);

            // An empty cache makes this parse throw, which is caught. The isEmpty check below then
            // logs that nothing was loaded.
            try {
                JSONObject success = new JSONObject(data);
                String AdsStatus= success.getString("status");
                if (AdsStatus.equals("0")) return;
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(data)){
                AdSettingsResponce adsSetting = new Gson().fromJson(data, AdSettingsResponce.class);
                if (adsSetting.getStatus().equals("1")) {
                    Intent intent = new Intent(activityName, CustomAdsFullScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    activityName.startActivity(intent);
                }
            }else{
                LogM.e("FULLSCREEN"," NOT LOADED");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fallback configuration written when the fetch fails or its reply cannot be mapped. It covers
     * the same keys that setModelToPrefValue fills from a server reply.
     */
    public static void setAdsPreferences() {
        LogM.d("data", "Entry");
        // All three network flags are turned on, so the built-in ids below are the ones used when
        // no server settings are available.
        UtilSharePref.setBoolean(UtilSharePref.ADMOB_STATUS, true);
        UtilSharePref.setBoolean(UtilSharePref.FB_STATUS, true);
        UtilSharePref.setBoolean(UtilSharePref.INMOBI_STATUS, true);
        UtilSharePref.setString(UtilSharePref.ADMOB_BANNER_ID, IgboTranslatorApp.appContext.getString(R.string.admob_banner));
        UtilSharePref.setString(UtilSharePref.ADMOB_REWORDED_ID, IgboTranslatorApp.appContext.getString(R.string.admob_rewarded));
        UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_ID, IgboTranslatorApp.appContext.getString(R.string.admob_native));
        UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_BANNER, IgboTranslatorApp.appContext.getString(R.string.admob_native));
        UtilSharePref.setString(UtilSharePref.ADMOB_APP_OPEN, IgboTranslatorApp.appContext.getString(R.string.admob_appopenid));
        UtilSharePref.setString(UtilSharePref.ADMOB_INTRESTIAL_ID, IgboTranslatorApp.appContext.getString(R.string.admob_interstitial));
        UtilSharePref.setString(UtilSharePref.FB_INTRESTIAL_ID, GlobalUtil.FBPLACEMENT_INTER);
        UtilSharePref.setString(UtilSharePref.FB_ID, GlobalUtil.FBPLACEMENT_INTERSPLASH);
        UtilSharePref.setString(UtilSharePref.FB_BANNER_ID, GlobalUtil.FBPLACEMENT_BANNER);
        UtilSharePref.setString(UtilSharePref.FB_RACT_BANNER, GlobalUtil.FBPLACEMENT_REACT_BANNER);
        UtilSharePref.setString(UtilSharePref.FB_BANNER_NATIVE_ID, GlobalUtil.FBPLACEMENT_NATIVE_BANER);
        UtilSharePref.setString(UtilSharePref.FB_NATIVE_ID, GlobalUtil.FBPLACEMENT_NATIVE);
        UtilSharePref.setString(UtilSharePref.APPNEXT_ID, GlobalUtil.APPNEXT_AD_ID);
        UtilSharePref.setString(UtilSharePref.IORNSOURCE_ID, "YOUR_IRONSOURCE_APP_KEY");
        UtilSharePref.setString(UtilSharePref.MORE_APP, "https://play.google.com/store/apps/developer?id=ExampleDeveloper");
        // "30" equals the threshold in checkVersionCode, and 30 < 30 is false, so the defaults
        // never trigger the update dialog.
        UtilSharePref.setString(UtilSharePref.APP_VERSION, "30");
        UtilSharePref.setString(UtilSharePref.APPNAME, "3.2.9");
        UtilSharePref.setString(UtilSharePref.PRIVACY_POLICY, "https://privacy.example/privacy-policy.html");
        UtilSharePref.setString(UtilSharePref.APP_LINK, "https://play.google.com/store/apps/details?id=com.ac.englishtoigbotranslator");
    }

    /**
     * Reports an ad click to the ad service, sending the host app id and the clicked ad's id as
     * JSON. The call is fire-and-forget: the reply or the error is only logged, and nothing is
     * retried.
     */
    public static void setHitCount(String AppId,String RequestAdId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("app_id",AppId);
            jsonObject.put("request_id",RequestAdId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException from put is only printed, so the body may then miss one or both fields
        // and is still sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Log.e("request", "::"+body.toString());
        APICall.callAdssettingApiServices().setHitApp(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.e("request", "::"+response.body());
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e("request", "::"+t.getLocalizedMessage());
            }
        });
    }
    /**
     * Copies the cached response into individual preference keys. The cached JSON must already be
     * in SPONSERVALUE before this is called. Exceptions after the status check propagate to the
     * caller, which is the fetch callback, and that callback resets to defaults.
     */
    public static void setModelToPrefValue()  {
        String data=UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.d("CUSTOMADS","::OFFER"+data);

        // Status "0" returns without changes. A parse failure, including empty data, is only
        // printed and mapping continues below.
        try {
            JSONObject success = new JSONObject(data);
            String AdsStatus= success.getString("status");
            if (AdsStatus.equals("0")) return;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // For empty data, Gson returns null, so getData() throws a NullPointerException back to
        // the caller.
        AdSettingsResponce responseBody = new Gson().fromJson(data, AdSettingsResponce.class);
        AdSettingsResponce.Data responseData = responseBody.getData();
        // The three flags are written before the blocks below read them back, so each block
        // follows this reply's flag rather than an older stored one.
        UtilSharePref.setBoolean(UtilSharePref.ADMOB_STATUS, responseData.isGANADS());
        UtilSharePref.setBoolean(UtilSharePref.FB_STATUS, responseData.isFBADS());
        UtilSharePref.setBoolean(UtilSharePref.INMOBI_STATUS, responseData.isMOADS());
        UtilSharePref.setString(UtilSharePref.APP_ID, responseData.getAppId()+"");
        UtilSharePref.setString(UtilSharePref.APP_VERSION, responseData.getAppVersionCode()+"");
        UtilSharePref.setString("INTRESTIAL_CLICK", responseData.getAppData()+"");
        UtilSharePref.setString(UtilSharePref.MORE_APP , responseData.getAppMoreApps()+"");
        UtilSharePref.setString(UtilSharePref.PRIVACY_POLICY , responseData.getAppPrivacyPolicy()+"");
        UtilSharePref.setBoolean("EXIT_STATUS" , responseData.isAppExitStatus());
        UtilSharePref.setBoolean("FORCE_UPDATE" , responseData.isAppIsLive());
        UtilSharePref.setString(UtilSharePref.APP_LINK , responseData.getAppLink());
        LogM.d("version", "::"+responseData.getAppVersionCode()+" :: "+UtilSharePref.getString(UtilSharePref.APP_VERSION));

        // When a flag is false, that network's block is skipped, and its ids keep their earlier
        // values, such as the defaults from setAdsPreferences.
        if (UtilSharePref.getBoolean(UtilSharePref.ADMOB_STATUS)){
            UtilSharePref.setString(UtilSharePref.ADMOB_APP_ID, responseData.getGANId());
            UtilSharePref.setString(UtilSharePref.ADMOB_INTRESTIAL_ID, responseData.getGANInterstitialAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_BANNER_ID, responseData.getGANBannerAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_REWORDED_ID, responseData.getGANRewarededAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_ID, responseData.getGANNativeAds());
            UtilSharePref.setString(UtilSharePref.ADMOB_NATIVE_BANNER, responseData.getGANNativeBanner());
        }

        if (UtilSharePref.getBoolean(UtilSharePref.FB_STATUS)){
            UtilSharePref.setString(UtilSharePref.FB_ID, responseData.getFBId());
            UtilSharePref.setString(UtilSharePref.FB_INTRESTIAL_ID, responseData.getFBInterstitialAds());
            UtilSharePref.setString(UtilSharePref.FB_BANNER_ID, responseData.getFBBannerAds());
            UtilSharePref.setString(UtilSharePref.FB_BANNER_NATIVE_ID, responseData.getFBNativeBanner());
            UtilSharePref.setString(UtilSharePref.FB_NATIVE_ID, responseData.getFBNativeAds());
            UtilSharePref.setString(UtilSharePref.FB_RACT_BANNER, responseData.getFBRewarededAds());
        }

        // This flag controls only one id, stored under IORNSOURCE_ID from the reply's rewarded
        // value.
        if (UtilSharePref.getBoolean(UtilSharePref.INMOBI_STATUS)){
            UtilSharePref.setString(UtilSharePref.IORNSOURCE_ID, responseData.getMORewarededAds());
        }
    }
}
