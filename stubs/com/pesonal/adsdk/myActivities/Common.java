/*
 * Plain stand-in for the ad SDK's Common helpers (the ad service is not part of this build). It
 * shows no ads: the promo ("qureka") entries come from the first ad model, and rate, share,
 * privacy and promo links are handed to other apps with plain intents.
 */
package com.pesonal.adsdk.myActivities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pesonal.adsdk.ADS_SplashActivity;

public class Common {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public static String get_qureka_name() {
        return ADS_SplashActivity.adModelArrayList.get(0).Qureka_Names.split(",")[0];
    }

    public static String get_qureka_GIF() {
        return ADS_SplashActivity.adModelArrayList.get(0).Qureka_GIFs.split(",")[0];
    }

    public static void fun_qureka(Activity activity) {
        openFirstQurekaUrl(activity);
    }

    public static void showGiftDialog(Activity activity) {
        openFirstQurekaUrl(activity);
    }

    private static void openFirstQurekaUrl(Activity activity) {
        String url = ADS_SplashActivity.adModelArrayList.get(0).Qureka_Urls.split(",")[0];
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + packageName)));
        }
    }

    public static void shareApp(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, "Share"));
    }

    public static void privacyPolicy(Activity activity) {
        String link = activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).getString("app_privacyPolicyLink", "");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static boolean checkGifViewVisivbleOrNot(Context context) {
        return ADS_SplashActivity.qureka_flag;
    }
}
