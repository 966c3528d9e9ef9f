/*
 * Plain stand-in for the ad SDK's Const (the ad service is not part of this build): reads the
 * stored "is_net" value from the SDK's prefs file "ad_pref". It shows no ads.
 */
package com.pesonal.adsdk.myActivities;

import android.content.Context;

public class Const {

    public static String getprefvalue(Context context) {
        return context.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).getString("is_net", "false");
    }
}
