/*
 * Start screen that configures itself from the first entry of ADS_SplashActivity.adModelArrayList
 * and from string settings in mysharedpreferences, then sends the user on to either
 * x1_PrivacyPolicyActivity or MainActivity. onCreate binds the views, loads the interstitial,
 * applies texts, colours and GIFs from the config entry, and then attaches the click handlers in
 * initView. The NativeAdLoadPlace and BannerAdLoadPlace settings decide whether the native and
 * banner ads load once in onCreate or on every onResume. The start button reads the
 * "privacyPolicy" flag in privacy_pref, which x1_PrivacyPolicyActivity sets to false. Back presses
 * are handled according to the shared checkStartMode string.
 */
package app.iso.gk.localAd;

import static com.pesonal.adsdk.AppManage.checkStartMode;
import static com.pesonal.adsdk.AppManage.mysharedpreferences;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.iso.gk.R;
import app.iso.gk.ui.MainActivity;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.myActivities.Common;

import pl.droidsonroids.gif.GifImageView;

public class StartActivity8 extends AppCompatActivity {
    /**
     * Bound in onCreate; onResume later changes the visibility of ll_qureka1 and
     * ll_GIF_Qureka_Row, which works because Android always runs onCreate before the first
     * onResume.
     */
    private LinearLayout ll_start, ll_rate, ll_share1;
    private RelativeLayout ll_qureka1;
    private RelativeLayout rl_GIF_Qureka1, rl_GIF_Qureka2, rl_GIF_Qureka3;
    private LinearLayout ll_GIF_Qureka_Row;

    private TextView txt_start, txt_appname, txt_appdetail, txt_qureka1;
    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;

    /**
     * Set on the first back press and cleared by a runnable 2000 ms later, so a second press only
     * exits if it falls inside that window.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Taken from the "my_boolean_key" extra, and only read when interstitials are switched on for
     * this screen; a missing extra means false.
     */
    private boolean showInterstitialOnCreate;

    /**
     * Runs on every return to the foreground, not just on first display. Each ad type loads here
     * only when its load-place setting equals "onResume", ignoring case, while onCreate checks for
     * "onCreate", so any one setting loads an ad in at most one of the two methods. A missing
     * setting reads as "" and matches neither.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume") && ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0 && ADS_SplashActivity.adModelArrayList.get(0).StartActivity8_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
            ViewGroup nativeContainer = findViewById(R.id.native_container);
            AppManage.getInstance(this).showNative(nativeContainer, AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
        }

        if (mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume") && ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0 && ADS_SplashActivity.adModelArrayList.get(0).StartActivity8_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
            ViewGroup adContainer = findViewById(R.id.banner_container);
            AppManage.getInstance(this).showBanner(adContainer, AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
        }

        // Visibility is decided on each resume so that a change in qureka_flag is picked up. With
        // no config entry, both views keep the visibility set in the layout.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            // Both the static flag and the per-screen switch must be on; for example, a flag of
            // true with Activity8_Qureka_btn_ON_OFF set to "off" still hides the button.
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity8_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                ll_qureka1.setVisibility(View.VISIBLE);
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }

            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity8_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            } else {
                ll_GIF_Qureka_Row.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start8);
        ll_start = findViewById(R.id.ll_start);
        ll_rate = findViewById(R.id.ll_rate);
        ll_share1 = findViewById(R.id.ll_share1);
        ll_qureka1 = findViewById(R.id.ll_qureka1);

        ll_GIF_Qureka_Row = findViewById(R.id.ll_GIF_Qureka_Row);
        rl_GIF_Qureka1 = findViewById(R.id.rl_GIF_Qureka1);
        rl_GIF_Qureka2 = findViewById(R.id.rl_GIF_Qureka2);
        rl_GIF_Qureka3 = findViewById(R.id.rl_GIF_Qureka3);

        txt_appname = findViewById(R.id.txt_appname);
        txt_appdetail = findViewById(R.id.txt_appdetail);
        txt_start = findViewById(R.id.txt_start);
        txt_qureka1 = findViewById(R.id.txt_qureka1);

        iv_GIF_1 = findViewById(R.id.iv_GIF_1);
        iv_GIF_2 = findViewById(R.id.iv_GIF_2);
        iv_GIF_3 = findViewById(R.id.iv_GIF_3);

        // Every lookup of get(0) below relies on this null and size check, which is why the inner
        // ad conditions do not repeat it.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity8_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                // The ad is loaded before the show call, and the show call happens only when the
                // previous screen passed my_boolean_key = true.
                AppManage.getInstance(StartActivity8.this).loadInterstitialAd(StartActivity8.this);
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterstitialOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    showInterstitialOnCreate = false;
                }

                if (showInterstitialOnCreate) {
                    AppManage.getInstance(StartActivity8.this).ShowInterstitialAdsOnCreate(StartActivity8.this);
                }
            }

            if (mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate") && ADS_SplashActivity.adModelArrayList.get(0).StartActivity8_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                ViewGroup nativeContainer = findViewById(R.id.native_container);
                AppManage.getInstance(this).showNative(nativeContainer, AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }

            if (mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate") && ADS_SplashActivity.adModelArrayList.get(0).StartActivity8_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                ViewGroup adContainer = findViewById(R.id.banner_container);
                AppManage.getInstance(this).showBanner(adContainer, AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }

            // An empty config text leaves the layout's text in place; the same rule applies to the
            // detail text, the name and the colours below.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty()) {
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);
            }

            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty()) {
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);
            }

            ADS_SplashActivity.adModelArrayList.get(0).Activity8_Start_btn_text.isEmpty();
            ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color.isEmpty();
            ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color.isEmpty();

            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_Names.isEmpty()) {
                // The label comes from Common.get_qureka_name(), not directly from Qureka_Names;
                // that field only has to be non-empty to enable it.
                txt_qureka1.setText(Common.get_qureka_name());
            }

            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color.isEmpty()) {
                // Color.parseColor needs a string such as "#RRGGBB" or a known colour name and
                // throws IllegalArgumentException for anything else, so a non-empty value must be
                // a valid colour.
                ll_qureka1.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color));
            }

            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color.isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color));
            }

            // Common.get_qureka_GIF() is called once for each of the three views, so each view
            // gets whatever that call returns at that moment. Glide loads asynchronously, so
            // onCreate does not wait for the images.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_GIFs.isEmpty()) {
                Glide.with(StartActivity8.this)
                  .load(Uri.parse(Common.get_qureka_GIF()))
                  .into(iv_GIF_1);

                Glide.with(StartActivity8.this)
                        .load(Uri.parse(Common.get_qureka_GIF()))
                        .into(iv_GIF_2);

                Glide.with(StartActivity8.this)
                        .load(Uri.parse(Common.get_qureka_GIF()))
                        .into(iv_GIF_3);
            }

        }
        // Called after the config block, whether or not a config entry exists, so the buttons work
        // even with no config.
        initView();
    }

    /**
     * Defaults to true when the key is absent, so the policy screen appears until
     * x1_PrivacyPolicyActivity stores false; mode 0 is MODE_PRIVATE.
     */
    public boolean isPrivacyPolicyFirstTime() {
        SharedPreferences privacy_pref = getSharedPreferences("privacy_pref", 0);
        return privacy_pref.getBoolean("privacyPolicy", true);
    }

    /**
     * Attaches all click handlers. The start button routes the user on; both share views, the rate
     * view and the four qureka views hand off to helpers in Common.
     */
    private void initView() {
        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing rule: if a config entry exists and PrivacyPolicyActivity_ON_OFF is not
                // "on", MainActivity always opens; otherwise the policy screen opens until it has
                // been accepted. For example, with no config on first launch the flow goes to
                // x1_PrivacyPolicyActivity, and with no config after acceptance it goes to
                // MainActivity.
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).PrivacyPolicyActivity_ON_OFF.equalsIgnoreCase("on")) {
                        if (isPrivacyPolicyFirstTime()) {
                            // Passing true lets the next screen show its interstitial on create.
                            // This activity is not finished, so it stays on the back stack below.
                            startActivity(new Intent(StartActivity8.this, x1_PrivacyPolicyActivity.class).putExtra("my_boolean_key", true));
                        } else {
                            Intent _intent = new Intent(StartActivity8.this, MainActivity.class).putExtra("my_boolean_key", true);
                            // NO_ANIMATION suppresses the window transition for the jump to
                            // MainActivity.
                            _intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(_intent);
                        }
                    } else {
                        Intent _intent = new Intent(StartActivity8.this, MainActivity.class).putExtra("my_boolean_key", true);
                        _intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(_intent);
                    }
                } else {
                    if (isPrivacyPolicyFirstTime()) {
                        startActivity(new Intent(StartActivity8.this, x1_PrivacyPolicyActivity.class).putExtra("my_boolean_key", true));
                    } else {
                        Intent _intent = new Intent(StartActivity8.this, MainActivity.class).putExtra("my_boolean_key", true);
                        _intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(_intent);

                    }
                }
            }
        });

        ll_share1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.shareApp(StartActivity8.this);
            }
        });

        ll_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateApp(StartActivity8.this);
            }
        });

        // Local, not a field, and bound as an ImageView despite its ll_ prefix; it shares the app
        // just like ll_share1.
        ImageView ll_share = findViewById(R.id.ll_share);
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.shareApp(StartActivity8.this);
            }
        });

        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity8.this);
            }
        });

        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity8.this);
            }
        });

        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity8.this);
            }
        });

        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity8.this);
            }
        });

    }

    /**
     * super.onBackPressed is never called, so back only does what the branches below do. Mode "1"
     * handles exit here; modes "2" to "8" all call CloseActivityWithAds with "true"; any other
     * value makes back do nothing.
     */
    @Override
    public void onBackPressed() {
        if (checkStartMode.equalsIgnoreCase("1")) {
            // With DoubleBackToExit set to "on", presses at 0 ms and 1500 ms close the app, while
            // presses at 0 ms and 2500 ms just show the toast again, because the flag was reset at
            // 2000 ms.
            if (mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")){
                if (doubleBackToExitPressedOnce) {
                    // finishAffinity closes this activity and every activity below it in the task
                    // that shares its affinity.
                    finishAffinity();
                    return;
                }
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                // Posting to the main looper runs the reset on the UI thread, the same thread that
                // calls onBackPressed, so the flag is only ever touched from that one thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }else{
                // Only "AutoDismiss", ignoring case, picks the auto-closing screen; any other
                // value, including a missing "", opens x1_ThankyouActivity. This activity stays
                // open beneath either screen.
                if (mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                    startActivity(new Intent(StartActivity8.this, x1_AutoDiamissActivity.class));
                }else{
                    startActivity(new Intent(StartActivity8.this, x1_ThankyouActivity.class));
                }
            }
        } else if (checkStartMode.equalsIgnoreCase("2")) {
            AppManage.getInstance(StartActivity8.this).CloseActivityWithAds(StartActivity8.this, "true");
        } else if (checkStartMode.equalsIgnoreCase("3")) {
            AppManage.getInstance(StartActivity8.this).CloseActivityWithAds(StartActivity8.this, "true");
        } else if (checkStartMode.equalsIgnoreCase("4")) {
            AppManage.getInstance(StartActivity8.this).CloseActivityWithAds(StartActivity8.this, "true");
        } else if (checkStartMode.equalsIgnoreCase("5")) {
            AppManage.getInstance(StartActivity8.this).CloseActivityWithAds(StartActivity8.this, "true");
        } else if (checkStartMode.equalsIgnoreCase("6")) {
            AppManage.getInstance(StartActivity8.this).CloseActivityWithAds(StartActivity8.this, "true");
        } else if (checkStartMode.equalsIgnoreCase("7")) {
            AppManage.getInstance(StartActivity8.this).CloseActivityWithAds(StartActivity8.this, "true");
        } else if (checkStartMode.equalsIgnoreCase("8")) {
            AppManage.getInstance(StartActivity8.this).CloseActivityWithAds(StartActivity8.this, "true");
        }
    }
}
