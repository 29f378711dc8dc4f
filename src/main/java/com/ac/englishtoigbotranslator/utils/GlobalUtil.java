/*
 * Holds app-wide values used by the translator. These include the language names and codes for
 * English to Igbo, ad placement and unit identifiers for several ad networks, and the test unit
 * ids used when AllInOneAdsUtils.isTesting is set. It also holds a list of image URLs and fixed
 * privacy-policy and more-apps links. Most fields are public static and not final, so any class
 * can reassign them at runtime. Only LANG_CODE, IR_APPID, PRIVACY_POLICY and MORE_APP_LINK are
 * constants.
 */
package com.ac.englishtoigbotranslator.utils;

public class GlobalUtil {


    public static final String LANG_CODE = "ig";
    public static String TOCONVERT_LAN = "Igbo";
    public static String DEFAULT_LAN = "English";

    /**
     * Source and target language codes, "en" to "ig". The target matches LANG_CODE but, being
     * non-final, can be changed on its own.
     */
    public static String mLanguageCodeFrom = "en";
    public static String mLanguageCodeTo = "ig";


    /**
     * A boxed Boolean that starts as false. Assigning null would make any read that unboxes it
     * throw.
     */
    public static Boolean testMode=false;
    public static   String APPNEXT_AD_ID="YOUR_APPNEXT_AD_ID";
    public static   String Interstitial_Ads="Interstitial_Ads";


    //unity ads
    public static String unityGameID = "YOUR_UNITY_GAME_ID";
    public static String unitybanner = "banner";

    // Iron Source ads
    public static final String IR_APPID="YOUR_IRONSOURCE_APP_ID";


    // facebook ads
    public static String FBPLACEMENT_BANNER="YOUR_FB_BANNER_PLACEMENT_ID";
    public static String FBPLACEMENT_NATIVE_BANER="YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
    public static String FBPLACEMENT_NATIVE="YOUR_FB_NATIVE_PLACEMENT_ID";

    public static String FBPLACEMENT_INTER="YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String FBPLACEMENT_REACT_BANNER="YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
    public static String FBPLACEMENT_INTERSPLASH="YOUR_FB_INTERSTITIAL_PLACEMENT_ID";



//appllovins
    public static String APPLOVINNATIVE="YOUR_APPLOVIN_NATIVE_ID";
    public static String APPLOVINBANNER="YOUR_APPLOVIN_BANNER_ID";
    public static String APPLOVININTERSTITIAL="YOUR_APPLOVIN_INTERSTITIAL_ID";




    //admob banner ads

    public static String ADMOB_BANNER_ADS_TEST="ca-app-pub-3940256099942544/6300978111";
    // Intertial Ads

    public static String ADMOB_AD_INTERTITIAL_TEST="ca-app-pub-3940256099942544/8691691433";

    // native Ads
    public static String ADMOB_AD_NATIVE_UNIT_ID_TEST="ca-app-pub-3940256099942544/1044960115";

    //app open Ads
    public static String ADMOB_AD_OPEN_TEST="ca-app-pub-3940256099942544/3419835294";



    /**
     * Holds seven entries. Because the array is public and non-final, both the reference and its
     * elements can be replaced by any caller.
     */
    public static String imageurls[] = {
            "https://cdn.pixabay.com/photo/2015/02/08/13/09/flower-628480_960_720.jpg",
            "https://cdn.pixabay.com/photo/2020/07/06/16/28/forest-5377537_960_720.jpg",
            "https://cdn.pixabay.com/photo/2019/06/29/14/26/bellflower-4306339_960_720.jpg",
            "https://pixabay.com/photos/curcuma-blossom-bloom-violet-flora-4534487/",
            "https://cdn.pixabay.com/photo/2021/01/26/08/35/violet-5950797_960_720.jpg",
            "https://cdn.pixabay.com/photo/2020/05/10/15/34/iris-5154476_960_720.jpg",
            "https://cdn.pixabay.com/photo/2014/08/26/21/43/material-428579_960_720.jpg"
    };

    public static final String PRIVACY_POLICY = "https://privacy.example/privacy-policy.html";
    /**
     * MenuUtility.getMoreApp opens this fixed link, not the MORE_APP value stored from Remote
     * Config.
     */
    public static final String MORE_APP_LINK = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
}
