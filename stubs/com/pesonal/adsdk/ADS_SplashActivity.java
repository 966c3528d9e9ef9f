/*
 * Plain stand-in for the ad SDK's splash base class (the ad service is not part of this build).
 * It shows no ads and asks no server: ADSinit reads the server's answer as the SDK keeps it in
 * its prefs file "ad_pref" and calls the listener at once.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.myActivities.x1_AdModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class ADS_SplashActivity extends AppCompatActivity {

    public static ArrayList<x1_AdModel> adModelArrayList = new ArrayList<>();
    public static boolean qureka_flag;

    public void ADSinit(Activity activity, int versionCode, getDataListner listener) {
        SharedPreferences prefs = activity.getSharedPreferences(AppManage.PREFS_NAME, Context.MODE_PRIVATE);
        AppManage.mysharedpreferences = prefs;

        qureka_flag = prefs.getString("qureka_flag", "").equalsIgnoreCase("true");

        String extraData = prefs.getString("extra_data", "");
        if (!extraData.isEmpty()) {
            try {
                listener.onGetExtradata(new JSONObject(extraData));
            } catch (JSONException e) {
                Log.e("ADS_SplashActivity", "extra_data is not a JSON object", e);
            }
        }

        String updateUrl = prefs.getString("update_url", "");
        String redirectUrl = prefs.getString("redirect_url", "");
        if (prefs.getString("reload", "").equalsIgnoreCase("true")) {
            prefs.edit().remove("reload").commit();
            listener.onReload();
        } else if (!updateUrl.isEmpty()
                && Integer.parseInt(prefs.getString("update_version_code", "0")) > versionCode) {
            listener.onUpdate(updateUrl);
        } else if (!redirectUrl.isEmpty()) {
            listener.onRedirect(redirectUrl);
        } else {
            listener.onSuccess();
        }
    }
}
