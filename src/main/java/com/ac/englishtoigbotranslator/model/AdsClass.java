/*
 * Plain holder for remote config values: Gson fills the private fields by reflection. Callers can
 * only read them through the getters, because there are no setters and no explicit constructor.
 */
package com.ac.englishtoigbotranslator.model;

/**
 * Ad unit ids and app links, read by Gson from the remote config JSON.
 */
public class AdsClass {
    /**
     * Gson matches JSON keys to these field names exactly as written, so renaming a field stops
     * its key from being read. A key missing from the JSON leaves its field null, and every getter
     * then returns null.
     */
    private String admob_appid;
    private String admob_appopen;
    private String admob_banner;
    private String admob_interstitial;
    private String admob_native;
    private String fb_banner;
    private String fb_interstitial;
    private String fb_native;
    private String iornsource_id;
    private String moreapps;
    private String applink;
    private String app_version;
    private String appname;

    public String getAdmob_appid() { return admob_appid; }
    public String getAdmob_appopen() { return admob_appopen; }
    public String getAdmob_banner() { return admob_banner; }
    public String getAdmob_interstitial() { return admob_interstitial; }
    public String getAdmob_native() { return admob_native; }
    public String getFb_banner() { return fb_banner; }
    public String getFb_interstitial() { return fb_interstitial; }
    public String getFb_native() { return fb_native; }
    public String getIornsource_id() { return iornsource_id; }
    public String getMoreapps() { return moreapps; }
    public String getApplink() { return applink; }
    public String getApp_version() { return app_version; }
    public String getAppname() { return appname; }
}
