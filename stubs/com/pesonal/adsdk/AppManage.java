/*
 * Plain stand-in for the ad SDK's AppManage (the ad service is not part of this build). It shows
 * no ads: the show and load calls do nothing. It keeps the SDK's settings store (prefs file
 * "ad_pref") that the app reads, and closing a screen "with ads" just finishes it.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class AppManage {

    static final String PREFS_NAME = "ad_pref";

    public static SharedPreferences mysharedpreferences;
    public static String Strcheckad;
    public static String checkStartMode = "";

    public static String[] ADMOB_B = {""};
    public static String[] FACEBOOK_B = {""};
    public static String[] ADMOB_N = {""};
    public static String[] FACEBOOK_N = {""};

    private static AppManage instance;

    public static AppManage getInstance(Context context) {
        if (mysharedpreferences == null) {
            mysharedpreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        if (instance == null) {
            instance = new AppManage();
        }
        return instance;
    }

    public void showBanner(ViewGroup container, String admobId, String facebookId) {
    }

    public void showNative(ViewGroup container, String admobId, String facebookId) {
    }

    public void loadInterstitialAd(Activity activity) {
    }

    public void ShowInterstitialAdsOnCreate(Activity activity) {
    }

    public void CloseActivityWithAds(Activity activity, String showAd) {
        activity.finish();
    }
}
