/*
 * Runs the launch screen. It starts the inherited ADSinit setup with this app's version code, then
 * reacts to whichever listener callback the base class fires. On success it picks the next screen
 * from a stored start mode, a privacy-policy switch and a first-run flag. On update or redirect it
 * shows a blocking dialog whose button opens the given URL, and on reload it restarts itself.
 * Remote extra settings arrive as JSON, are copied field by field into an x1_AdModel and appended
 * to the inherited adModelArrayList, which the success branch later reads. State is shared through
 * static AppManage fields and shared preferences.
 */
package app.iso.gk.localAd;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.iso.gk.R;
import app.iso.gk.ui.MainActivity;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.getDataListner;
import com.pesonal.adsdk.myActivities.Const;
import com.pesonal.adsdk.myActivities.x1_AdModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ADSinit and adModelArrayList come from ADS_SplashActivity. Each path in onSuccess and onReload
 * calls finish() right after starting the next activity, so back navigation from there never
 * returns to this splash instance.
 */
public class SplashActivity extends ADS_SplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the SDK setup starts, so the splash layout is already
        // visible while the callbacks are pending.
        setContentView(R.layout.activity_splash);

        // Static flag in AppManage, set to "StrOpen" before setup and switched to "StrClosed" when
        // onSuccess runs; code elsewhere that reads it can tell which of the two phases the launch
        // is in.
        AppManage.Strcheckad = "StrOpen";
        // ADSinit receives this activity, the version code from getCurrentVersionCode (0 if the
        // package lookup fails) and a listener. All navigation happens inside the callbacks, not
        // after this call returns.
        ADSinit(this, getCurrentVersionCode(), new getDataListner() {
            @Override
            public void onSuccess() {
                // Switched first, before any branch, so the flag reads "StrClosed" on every
                // success path wherever navigation goes.
                AppManage.Strcheckad = "StrClosed";

                // Pick the start mode stored for the current network state
                if (Const.getprefvalue(SplashActivity.this).equalsIgnoreCase("true")) {
                    // Both keys default to the empty string, which matches none of the modes "1"
                    // to "8" below, so an unset mode falls through to the privacy-policy and
                    // main-screen logic.
                    AppManage.checkStartMode = AppManage.mysharedpreferences.getString("net_StartMode", "");
                } else {
                    AppManage.checkStartMode = AppManage.mysharedpreferences.getString("StartMode", "");
                }

                // Modes map to start screens in reverse order: the activity number is 9 minus the
                // mode, so "1" opens StartActivity8 and "3" opens StartActivity6.
                if (AppManage.checkStartMode.equalsIgnoreCase("1")) {
                    Intent intent = new Intent(SplashActivity.this, StartActivity8.class);
                    // Every target started from this callback receives this same extra set to
                    // false.
                    intent.putExtra("my_boolean_key", false);
                    startActivity(intent);
                    // finish() drops the splash from the back stack, so pressing back on the start
                    // screen does not return here.
                    finish();
                } else if (AppManage.checkStartMode.equalsIgnoreCase("2")) {
                    Intent intent = new Intent(SplashActivity.this, StartActivity7.class);
                    intent.putExtra("my_boolean_key", false);
                    startActivity(intent);
                    finish();
                } else if (AppManage.checkStartMode.equalsIgnoreCase("3")) {
                    Intent intent = new Intent(SplashActivity.this, StartActivity6.class);
                    intent.putExtra("my_boolean_key", false);
                    startActivity(intent);
                    finish();
                } else if (AppManage.checkStartMode.equalsIgnoreCase("4")) {
                    Intent intent = new Intent(SplashActivity.this, StartActivity5.class);
                    intent.putExtra("my_boolean_key", false);
                    startActivity(intent);
                    finish();
                } else if (AppManage.checkStartMode.equalsIgnoreCase("5")) {
                    Intent intent = new Intent(SplashActivity.this, StartActivity4.class);
                    intent.putExtra("my_boolean_key", false);
                    startActivity(intent);
                    finish();
                } else if (AppManage.checkStartMode.equalsIgnoreCase("6")) {
                    Intent intent = new Intent(SplashActivity.this, StartActivity3.class);
                    intent.putExtra("my_boolean_key", false);
                    startActivity(intent);
                    finish();
                } else if (AppManage.checkStartMode.equalsIgnoreCase("7")) {
                    Intent intent = new Intent(SplashActivity.this, StartActivity2.class);
                    intent.putExtra("my_boolean_key", false);
                    startActivity(intent);
                    finish();
                } else if (AppManage.checkStartMode.equalsIgnoreCase("8")) {
                    // "8" is the highest mode handled; values such as "0" or "9" fall through
                    // exactly like an empty mode.
                    Intent intent = new Intent(SplashActivity.this, StartActivity1.class);
                    intent.putExtra("my_boolean_key", false);
                    startActivity(intent);
                    finish();
                }
                else if( adModelArrayList!=null && adModelArrayList.size()>0 ){
                    // The comparison ignores case, so "on", "ON" or "On" enable the privacy step;
                    // any other value, including "off", sends the user straight to MainActivity.
                    if( adModelArrayList.get(0).PrivacyPolicyActivity_ON_OFF.equalsIgnoreCase("on")) {
                        // With the switch on, the privacy screen appears only while the preference
                        // flag still reads true; once false is stored there, launches go to
                        // MainActivity.
                        if( isPrivacyPolicyFirstTime() ) {
                            Intent intent = new Intent(SplashActivity.this, x1_PrivacyPolicyActivity.class);
                            intent.putExtra( "my_boolean_key", false );
                            startActivity(intent);
                            finish();
                        }
                        else {
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            intent.putExtra( "my_boolean_key", false );
                            startActivity(intent);
                            finish();
                        }
                    }
                    else {
                        // Switch off: the first-run flag is not even read and MainActivity opens
                        // directly.
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        intent.putExtra( "my_boolean_key", false );
                        startActivity(intent);
                        finish();
                    }
                }
                else {
                    // Without any model the first-run flag alone decides: a fresh install, where
                    // the key is absent and reads as true, gets the privacy screen, and launches
                    // after false is stored go to MainActivity.
                    if( isPrivacyPolicyFirstTime() ) {
                        Intent intent = new Intent(SplashActivity.this, x1_PrivacyPolicyActivity.class);
                        intent.putExtra( "my_boolean_key", false );
                        startActivity(intent);
                        finish();
                    }
                    else {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        intent.putExtra( "my_boolean_key", false );
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onUpdate(String url) {
                // Logged at error level under the tag "my_log". This callback starts no next
                // screen itself; the splash stays behind a dialog that cannot be cancelled.
                Log.e("my_log", "onUpdate: " + url);
                showUpdateDialog(url);
            }

            @Override
            public void onRedirect(String url) {
                Log.e("my_log", "onRedirect: " + url);
                // Same pattern as onUpdate, but with the redirect dialog and its install wording.
                showRedirectDialog(url);
            }

            @Override
            public void onReload() {
                // Starts a fresh instance of this activity and finishes the current one, so
                // onCreate runs again from the top, including a second ADSinit call.
                startActivity(new Intent(SplashActivity.this, SplashActivity.class));
                finish();
            }

            @Override
            public void onGetExtradata(JSONObject extraData) {
                // extraData must be non-null here, since toString() is called on it before any
                // parsing.
                Log.e("my_log", "ongetExtradata: " + extraData.toString());
                try {
                    // Each getString throws JSONException when its key is missing, jumping to the
                    // catch below. The add at the end is then skipped, so a single absent key
                    // means this call appends no model at all.
                    String PrivacyPolicyActivity_ON_OFF                                 = extraData.getString("PrivacyPolicyActivity_ON_OFF");
                    String PrivacyPolicyActivity_ON_OFF_InterAds  = extraData.getString("PrivacyPolicyActivity_ON_OFF_InterAds");
                    String Activity_Start_btn_text_Color                = extraData.getString("Activity_Start_btn_text_Color");
                    String Activity_Start_btn_Color                           = extraData.getString("Activity_Start_btn_Color");
                    String Qureka_count                                             = extraData.getString("Qureka_count");
                    String Qureka_Urls                                            = extraData.getString("Qureka_Urls");
                    String Qureka_Names                                        = extraData.getString("Qureka_Names");
                    String Qureka_GIFs                                            = extraData.getString("Qureka_GIFs");
                    String Qureka_btn_bg_color                                 = extraData.getString("Qureka_btn_bg_color");
                    String Qureka_btn_txt_color                               = extraData.getString("Qureka_btn_txt_color");
                    String Activity1_Qureka_btn_ON_OFF                = extraData.getString("Activity1_Qureka_btn_ON_OFF");
                    String Activity2_Qureka_btn_ON_OFF                = extraData.getString("Activity2_Qureka_btn_ON_OFF");
                    String Activity3_Qureka_btn_ON_OFF                = extraData.getString("Activity3_Qureka_btn_ON_OFF");
                    String Activity4_Qureka_btn_ON_OFF                = extraData.getString("Activity4_Qureka_btn_ON_OFF");
                    String Activity5_Qureka_btn_ON_OFF                = extraData.getString("Activity5_Qureka_btn_ON_OFF");
                    String Activity6_Qureka_btn_ON_OFF                = extraData.getString("Activity6_Qureka_btn_ON_OFF");
                    String Activity7_Qureka_btn_ON_OFF                = extraData.getString("Activity7_Qureka_btn_ON_OFF");
                    String Activity8_Qureka_btn_ON_OFF               = extraData.getString("Activity8_Qureka_btn_ON_OFF");
                    String Activity1_Qureka_GIF_ON_OFF                = extraData.getString("Activity1_Qureka_GIF_ON_OFF");
                    String Activity2_Qureka_GIF_ON_OFF                  = extraData.getString("Activity2_Qureka_GIF_ON_OFF");
                    String Activity3_Qureka_GIF_ON_OFF                  = extraData.getString("Activity3_Qureka_GIF_ON_OFF");
                    String Activity4_Qureka_GIF_ON_OFF                  = extraData.getString("Activity4_Qureka_GIF_ON_OFF");
                    String Activity5_Qureka_GIF_ON_OFF                  = extraData.getString("Activity5_Qureka_GIF_ON_OFF");
                    String Activity6_Qureka_GIF_ON_OFF                  = extraData.getString("Activity6_Qureka_GIF_ON_OFF");
                    String Activity7_Qureka_GIF_ON_OFF                  = extraData.getString("Activity7_Qureka_GIF_ON_OFF");
                    String Activity8_Qureka_GIF_ON_OFF                  = extraData.getString("Activity8_Qureka_GIF_ON_OFF");
                    String Activity1_Start_btn_text                         = extraData.getString("Activity1_Start_btn_text");
                    String Activity2_Start_btn_text                         = extraData.getString("Activity2_Start_btn_text");
                    String Activity3_Start_btn_text                         = extraData.getString("Activity3_Start_btn_text");
                    String Activity4_Start_btn_text                         = extraData.getString("Activity4_Start_btn_text");
                    String Activity5_Start_btn_text                         = extraData.getString("Activity5_Start_btn_text");
                    String Activity6_Start_btn_text                         = extraData.getString("Activity6_Start_btn_text");
                    String Activity7_Start_btn_text                         = extraData.getString("Activity7_Start_btn_text");
                    String Activity8_Start_btn_text                         = extraData.getString("Activity8_Start_btn_text");
                    // Per-screen switches follow one pattern, StartActivityN_ON_OFF_ with a
                    // NativeAds, BannerAds or InterAds suffix, for N from 1 to 8: 24 required
                    // strings in all.
                    String StartActivity1_ON_OFF_NativeAds                       = extraData.getString("StartActivity1_ON_OFF_NativeAds");
                    String StartActivity2_ON_OFF_NativeAds                       = extraData.getString("StartActivity2_ON_OFF_NativeAds");
                    String StartActivity3_ON_OFF_NativeAds                        = extraData.getString("StartActivity3_ON_OFF_NativeAds");
                    String StartActivity4_ON_OFF_NativeAds                       = extraData.getString("StartActivity4_ON_OFF_NativeAds");
                    String StartActivity5_ON_OFF_NativeAds                       = extraData.getString("StartActivity5_ON_OFF_NativeAds");
                    String StartActivity6_ON_OFF_NativeAds                      = extraData.getString("StartActivity6_ON_OFF_NativeAds");
                    String StartActivity7_ON_OFF_NativeAds                      = extraData.getString("StartActivity7_ON_OFF_NativeAds");
                    String StartActivity8_ON_OFF_NativeAds                       = extraData.getString("StartActivity8_ON_OFF_NativeAds");
                    String StartActivity1_ON_OFF_BannerAds                      = extraData.getString("StartActivity1_ON_OFF_BannerAds");
                    String StartActivity2_ON_OFF_BannerAds                      = extraData.getString("StartActivity2_ON_OFF_BannerAds");
                    String StartActivity3_ON_OFF_BannerAds                        = extraData.getString("StartActivity3_ON_OFF_BannerAds");
                    String StartActivity4_ON_OFF_BannerAds                       = extraData.getString("StartActivity4_ON_OFF_BannerAds");
                    String StartActivity5_ON_OFF_BannerAds                       = extraData.getString("StartActivity5_ON_OFF_BannerAds");
                    String StartActivity6_ON_OFF_BannerAds                      = extraData.getString("StartActivity6_ON_OFF_BannerAds");
                    String StartActivity7_ON_OFF_BannerAds                      = extraData.getString("StartActivity7_ON_OFF_BannerAds");
                    String StartActivity8_ON_OFF_BannerAds                      = extraData.getString("StartActivity8_ON_OFF_BannerAds");
                    String StartActivity1_ON_OFF_InterAds                         = extraData.getString("StartActivity1_ON_OFF_InterAds");
                    String StartActivity2_ON_OFF_InterAds                         = extraData.getString("StartActivity2_ON_OFF_InterAds");
                    String StartActivity3_ON_OFF_InterAds                           = extraData.getString("StartActivity3_ON_OFF_InterAds");
                    String StartActivity4_ON_OFF_InterAds                          = extraData.getString("StartActivity4_ON_OFF_InterAds");
                    String StartActivity5_ON_OFF_InterAds                          = extraData.getString("StartActivity5_ON_OFF_InterAds");
                    String StartActivity6_ON_OFF_InterAds                          = extraData.getString("StartActivity6_ON_OFF_InterAds");
                    String StartActivity7_ON_OFF_InterAds                          = extraData.getString("StartActivity7_ON_OFF_InterAds");
                    String StartActivity8_ON_OFF_InterAds                          = extraData.getString("StartActivity8_ON_OFF_InterAds");
                    String App_Name_text                                                  = extraData.getString("App_Name_text");
                    String App_Detail_text                                                = extraData.getString("App_Detail_text");

                    // The remaining keys hold an InterAds and a BannerAds switch for six further
                    // screens, read the same way and equally required.
                    String MainActivity_ON_OFF_InterAds  = extraData.getString("MainActivity_ON_OFF_InterAds");
                    String MainActivity_ON_OFF_BannerAds  = extraData.getString("MainActivity_ON_OFF_BannerAds");
                    String PhotoEditActivity_ON_OFF_InterAds  = extraData.getString("PhotoEditActivity_ON_OFF_InterAds");
                    String PhotoEditActivity_ON_OFF_BannerAds  = extraData.getString("PhotoEditActivity_ON_OFF_BannerAds");
                    String VideoEditActivity_ON_OFF_InterAds  = extraData.getString("VideoEditActivity_ON_OFF_InterAds");
                    String VideoEditActivity_ON_OFF_BannerAds  = extraData.getString("VideoEditActivity_ON_OFF_BannerAds");
                    String GalleryPagerActivity_ON_OFF_InterAds  = extraData.getString("GalleryPagerActivity_ON_OFF_InterAds");
                    String GalleryPagerActivity_ON_OFF_BannerAds  = extraData.getString("GalleryPagerActivity_ON_OFF_BannerAds");
                    String DetailsMediaActivity_ON_OFF_InterAds  = extraData.getString("DetailsMediaActivity_ON_OFF_InterAds");
                    String DetailsMediaActivity_ON_OFF_BannerAds  = extraData.getString("DetailsMediaActivity_ON_OFF_BannerAds");
                    String VideoPlayerActivity_ON_OFF_InterAds  = extraData.getString("VideoPlayerActivity_ON_OFF_InterAds");
                    String VideoPlayerActivity_ON_OFF_BannerAds  = extraData.getString("VideoPlayerActivity_ON_OFF_BannerAds");

                    // Values are stored exactly as received strings; no colour, count or on/off
                    // value is checked for format here.
                    x1_AdModel adModel = new x1_AdModel();
                    adModel.setPrivacyPolicyActivity_ON_OFF( PrivacyPolicyActivity_ON_OFF );
                    adModel.setPrivacyPolicyActivity_ON_OFF_InterAds( PrivacyPolicyActivity_ON_OFF_InterAds );
                    adModel.setApp_Name_text( App_Name_text );
                    adModel.setApp_Detail_text( App_Detail_text );
                    adModel.setQureka_count( Qureka_count );
                    adModel.setQureka_Urls( Qureka_Urls );
                    adModel.setQureka_Names( Qureka_Names );
                    adModel.setQureka_GIFs( Qureka_GIFs );
                    adModel.setQureka_btn_bg_color( Qureka_btn_bg_color );
                    adModel.setQureka_btn_txt_color( Qureka_btn_txt_color );
                    adModel.setActivity_Start_btn_Color( Activity_Start_btn_Color );
                    adModel.setActivity_Start_btn_text_Color( Activity_Start_btn_text_Color );
                    adModel.setActivity1_Qureka_btn_ON_OFF( Activity1_Qureka_btn_ON_OFF );
                    adModel.setActivity2_Qureka_btn_ON_OFF( Activity2_Qureka_btn_ON_OFF );
                    adModel.setActivity3_Qureka_btn_ON_OFF( Activity3_Qureka_btn_ON_OFF);
                    adModel.setActivity4_Qureka_btn_ON_OFF( Activity4_Qureka_btn_ON_OFF );
                    adModel.setActivity5_Qureka_btn_ON_OFF( Activity5_Qureka_btn_ON_OFF );
                    adModel.setActivity6_Qureka_btn_ON_OFF( Activity6_Qureka_btn_ON_OFF );
                    adModel.setActivity7_Qureka_btn_ON_OFF( Activity7_Qureka_btn_ON_OFF );
                    adModel.setActivity8_Qureka_btn_ON_OFF( Activity8_Qureka_btn_ON_OFF );
                    adModel.setActivity1_Qureka_GIF_ON_OFF( Activity1_Qureka_GIF_ON_OFF );
                    adModel.setActivity2_Qureka_GIF_ON_OFF( Activity2_Qureka_GIF_ON_OFF );
                    adModel.setActivity3_Qureka_GIF_ON_OFF( Activity3_Qureka_GIF_ON_OFF);
                    adModel.setActivity4_Qureka_GIF_ON_OFF( Activity4_Qureka_GIF_ON_OFF );
                    adModel.setActivity5_Qureka_GIF_ON_OFF( Activity5_Qureka_GIF_ON_OFF );
                    adModel.setActivity6_Qureka_GIF_ON_OFF( Activity6_Qureka_GIF_ON_OFF );
                    adModel.setActivity7_Qureka_GIF_ON_OFF( Activity7_Qureka_GIF_ON_OFF );
                    adModel.setActivity8_Qureka_GIF_ON_OFF( Activity8_Qureka_GIF_ON_OFF );
                    adModel.setActivity1_Start_btn_text( Activity1_Start_btn_text );
                    adModel.setActivity2_Start_btn_text( Activity2_Start_btn_text );
                    adModel.setActivity3_Start_btn_text( Activity3_Start_btn_text );
                    adModel.setActivity4_Start_btn_text( Activity4_Start_btn_text );
                    adModel.setActivity5_Start_btn_text( Activity5_Start_btn_text );
                    adModel.setActivity6_Start_btn_text( Activity6_Start_btn_text );
                    adModel.setActivity7_Start_btn_text( Activity7_Start_btn_text );
                    adModel.setActivity8_Start_btn_text( Activity8_Start_btn_text );
                    adModel.setStartActivity1_ON_OFF_NativeAds( StartActivity1_ON_OFF_NativeAds );
                    adModel.setStartActivity2_ON_OFF_NativeAds( StartActivity2_ON_OFF_NativeAds );
                    adModel.setStartActivity3_ON_OFF_NativeAds( StartActivity3_ON_OFF_NativeAds );
                    adModel.setStartActivity4_ON_OFF_NativeAds( StartActivity4_ON_OFF_NativeAds );
                    adModel.setStartActivity5_ON_OFF_NativeAds( StartActivity5_ON_OFF_NativeAds );
                    adModel.setStartActivity6_ON_OFF_NativeAds( StartActivity6_ON_OFF_NativeAds );
                    adModel.setStartActivity7_ON_OFF_NativeAds( StartActivity7_ON_OFF_NativeAds );
                    adModel.setStartActivity8_ON_OFF_NativeAds( StartActivity8_ON_OFF_NativeAds );
                    adModel.setStartActivity1_ON_OFF_BannerAds( StartActivity1_ON_OFF_BannerAds );
                    adModel.setStartActivity2_ON_OFF_BannerAds( StartActivity2_ON_OFF_BannerAds );
                    adModel.setStartActivity3_ON_OFF_BannerAds( StartActivity3_ON_OFF_BannerAds );
                    adModel.setStartActivity4_ON_OFF_BannerAds( StartActivity4_ON_OFF_BannerAds );
                    adModel.setStartActivity5_ON_OFF_BannerAds( StartActivity5_ON_OFF_BannerAds );
                    adModel.setStartActivity6_ON_OFF_BannerAds( StartActivity6_ON_OFF_BannerAds );
                    adModel.setStartActivity7_ON_OFF_BannerAds( StartActivity7_ON_OFF_BannerAds );
                    adModel.setStartActivity8_ON_OFF_BannerAds( StartActivity8_ON_OFF_BannerAds );
                    adModel.setStartActivity1_ON_OFF_InterAds( StartActivity1_ON_OFF_InterAds );
                    adModel.setStartActivity2_ON_OFF_InterAds( StartActivity2_ON_OFF_InterAds );
                    adModel.setStartActivity3_ON_OFF_InterAds( StartActivity3_ON_OFF_InterAds );
                    adModel.setStartActivity4_ON_OFF_InterAds( StartActivity4_ON_OFF_InterAds );
                    adModel.setStartActivity5_ON_OFF_InterAds( StartActivity5_ON_OFF_InterAds );
                    adModel.setStartActivity6_ON_OFF_InterAds( StartActivity6_ON_OFF_InterAds );
                    adModel.setStartActivity7_ON_OFF_InterAds( StartActivity7_ON_OFF_InterAds );
                    adModel.setStartActivity8_ON_OFF_InterAds( StartActivity8_ON_OFF_InterAds );

                    adModel.setMainActivity_ON_OFF_InterAds( MainActivity_ON_OFF_InterAds );
                    adModel.setMainActivity_ON_OFF_BannerAds( MainActivity_ON_OFF_BannerAds );
                    adModel.setPhotoEditActivity_ON_OFF_InterAds( PhotoEditActivity_ON_OFF_InterAds );
                    adModel.setPhotoEditActivity_ON_OFF_BannerAds( PhotoEditActivity_ON_OFF_BannerAds );
                    adModel.setVideoEditActivity_ON_OFF_InterAds( VideoEditActivity_ON_OFF_InterAds );
                    adModel.setVideoEditActivity_ON_OFF_BannerAds( VideoEditActivity_ON_OFF_BannerAds );
                    adModel.setGalleryPagerActivity_ON_OFF_InterAds( GalleryPagerActivity_ON_OFF_InterAds );
                    adModel.setGalleryPagerActivity_ON_OFF_BannerAds( GalleryPagerActivity_ON_OFF_BannerAds );
                    adModel.setDetailsMediaActivity_ON_OFF_InterAds( DetailsMediaActivity_ON_OFF_InterAds );
                    adModel.setDetailsMediaActivity_ON_OFF_BannerAds( DetailsMediaActivity_ON_OFF_BannerAds );
                    adModel.setVideoPlayerActivity_ON_OFF_InterAds( VideoPlayerActivity_ON_OFF_InterAds );
                    adModel.setVideoPlayerActivity_ON_OFF_BannerAds( VideoPlayerActivity_ON_OFF_BannerAds );

                    // Appended to the inherited list. onSuccess reads only index 0, so the first
                    // model added is the one that decides the privacy step.
                    adModelArrayList.add( adModel );

                } catch (JSONException e) {
                    // Parse failures are only printed; setup carries on, and onSuccess takes the
                    // no-model branch if the list is still empty.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Reads "privacyPolicy" from the private "privacy_pref" file with a default of true, so a
     * device that has never stored the key counts as a first run. This class never writes the
     * flag.
     */
    public boolean isPrivacyPolicyFirstTime(){
        SharedPreferences sharedPreferences = getSharedPreferences( "privacy_pref", Context.MODE_PRIVATE );
        return sharedPreferences.getBoolean("privacyPolicy", true );
    }

    /**
     * Builds a non-cancellable dialog from installnewappdialog with install wording. Back presses
     * and outside taps do not dismiss it, and the button opens the URL without dismissing, so the
     * dialog is still there when the user comes back.
     */
    public void showRedirectDialog(String url) {
        Dialog dialog = new Dialog(SplashActivity.this);
        dialog.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(view);

        TextView showdialog_update_btn = view.findViewById(R.id.update);
        TextView showdialog_title = view.findViewById(R.id.txt_title);
        TextView showdialog_decription = view.findViewById(R.id.txt_decription);

        // Button, title and description texts are fixed English strings set in code, replacing
        // whatever the layout defines.
        showdialog_update_btn.setText("Install Now");
        showdialog_title.setText("Install our new app now and enjoy");
        showdialog_decription.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");

        showdialog_update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uri.parse does not validate the string; the URL goes to whichever app
                    // handles ACTION_VIEW for it. If none does, ActivityNotFoundException is
                    // swallowed and the click does nothing visible.
                    Uri uri = Uri.parse(url);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
        // Dialog.create() exists only from API 21, so the version check avoids calling it on older
        // devices; show() builds the dialog itself when create() was not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        // Size and background are applied after show(). MATCH_PARENT makes the dialog span the
        // screen width, and the transparent drawable removes the default window background so only
        // the inflated layout draws.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Same dialog and layout as the redirect case, with update wording. The description is emptied
     * and set to GONE so it takes no space, leaving only title and button.
     */
    public void showUpdateDialog(String url) {
        Dialog dialog = new Dialog(SplashActivity.this);
        dialog.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(view);

        TextView showdialog_update_btn = view.findViewById(R.id.update);
        TextView showdialog_title = view.findViewById(R.id.txt_title);
        TextView showdialog_decription = view.findViewById(R.id.txt_decription);

        showdialog_update_btn.setText("Update Now");
        showdialog_title.setText("Update our new app now and enjoy");
        showdialog_decription.setText("");
        showdialog_decription.setVisibility( View.GONE );

        showdialog_update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Handled as in the redirect button: with no handler the exception is
                    // swallowed and the dialog stays up.
                    Uri uri = Uri.parse(url);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Looks up this package's own PackageInfo and returns its versionCode as an int. A lookup
     * failure prints the stack trace and yields 0. The result is the second argument to ADSinit.
     */
    public int getCurrentVersionCode() {
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            // Flag 0 asks for no optional PackageInfo sections, since only the version code is
            // needed.
            info = manager.getPackageInfo(getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
