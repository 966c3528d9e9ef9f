/*
 * Shows the next configurable start screen after StartActivity5, gated and styled by the first
 * entry of ADS_SplashActivity.adModelArrayList, using this screen's own StartActivity6 and
 * Activity6 switches. onCreate binds views, may show an interstitial depending on the
 * my_boolean_key extra that StartActivity5's start button sets, places ads whose stored load place
 * is "onCreate", and applies remote texts and colours. onResume repeats ad placement for the
 * "onResume" load place and refreshes the ll_qureka1 and GIF row visibility. The start button
 * continues to StartActivity7, and back handling treats mode "3" as the one where this screen
 * manages exit.
 */
package app.iso.gk.localAd;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.iso.gk.R;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.myActivities.Common;

import pl.droidsonroids.gif.GifImageView;

public class StartActivity6 extends AppCompatActivity {

    /**
     * Armed by the first back press and cleared by a Runnable 2000 ms later; while it is true,
     * another press exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    private LinearLayout ll_start;
    private RelativeLayout ll_qureka1;
    private TextView txt_appname, txt_appdetail, txt_start, txt_qureka1;
    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;
    private RelativeLayout rl_GIF_Qureka1, rl_GIF_Qureka2, rl_GIF_Qureka3;
    private LinearLayout ll_GIF_Qureka_Row;
    /**
     * Copied from the my_boolean_key extra in onCreate, with false when the extra is missing.
     */
    private boolean showInterstitialOnCreate;

    /**
     * Called after onCreate and on every later return to the foreground, so "onResume" ad
     * placement requests ads each time the screen reappears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A load place other than "onCreate" or "onResume", such as the empty default, places no
        // native or banner ad in either method.
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            // The null and size checks guard get(0), so an unloaded or empty list only skips the
            // ad.
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0 && ADS_SplashActivity.adModelArrayList.get(0).StartActivity6_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }
        }
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0 && ADS_SplashActivity.adModelArrayList.get(0).StartActivity6_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
        }
        // Visibility depends on the current qureka_flag at each resume; with no ad model, both
        // views keep whatever the layout set.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity6_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                ll_qureka1.setVisibility(View.VISIBLE);
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }
            // The GIF row is gated separately from the button: Activity6_Qureka_GIF_ON_OFF and
            // Activity6_Qureka_btn_ON_OFF can each be on or off.
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity6_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            } else {
                ll_GIF_Qureka_Row.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Field binding must finish before the configuration code, initView and onResume use these
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start6);
        ll_start = findViewById(R.id.ll_start);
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
        // Without an ad model, no ad is requested and no remote text or colour is applied; only
        // initView runs.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity6_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                // The load is requested whenever the switch is on, before
                // ShowInterstitialAdsOnCreate, and also on launches that will not show it on
                // create.
                AppManage.getInstance(this).loadInterstitialAd(this);
                // StartActivity5's start button sets this extra to true, so arriving from it shows
                // the interstitial; other launches without the extra show none here.
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterstitialOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    showInterstitialOnCreate = false;
                }
                if (showInterstitialOnCreate) {
                    AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
                }
            }
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity6_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                }
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity6_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }
            // Empty remote strings are skipped, so the layout's text stays in place.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty()) {
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty()) {
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);
            }
            // The button text comes from Activity6_Start_btn_text, while the colours below use the
            // shared Activity_Start_btn_ fields.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity6_Start_btn_text.isEmpty()) {
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity6_Start_btn_text);
            }
            // Color.parseColor throws IllegalArgumentException for a non-empty string it cannot
            // parse, such as one without a leading #.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color.isEmpty()) {
                txt_start.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color));
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color.isEmpty()) {
                ll_start.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color));
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_Names.isEmpty()) {
                txt_qureka1.setText(Common.get_qureka_name());
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color.isEmpty()) {
                ll_qureka1.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color));
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color.isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color));
            }
            // Each view gets its own Common.get_qureka_GIF() call, parsed as a Uri; Glide stops
            // these loads with this activity's lifecycle.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_GIFs.isEmpty()) {
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }
        }
        // Runs last and outside the ad-model check, so the click handlers exist even without
        // remote configuration.
        initView();
    }

    /**
     * Wires the start, share and ll_qureka1 areas; ll_qureka1 and the three GIF areas share the
     * same Common.fun_qureka action.
     */
    private void initView() {
        ll_start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // my_boolean_key set to true is passed on to StartActivity7 as this screen
                // received it from StartActivity5.
                Intent intent = new Intent(StartActivity6.this, StartActivity7.class).putExtra("my_boolean_key", true);
                // No transition animation is shown, and this activity stays on the back stack
                // because it is not finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });
        // This screen offers sharing through Common.shareApp instead of StartActivity5's rate
        // action.
        ImageView ll_share = findViewById(R.id.ll_share);
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.shareApp(StartActivity6.this);
            }
        });
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity6.this);
            }
        });
        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity6.this);
            }
        });
        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity6.this);
            }
        });
        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity6.this);
            }
        });
    }

    /**
     * Back never falls through to super.onBackPressed; a checkStartMode value outside "1" to "8"
     * leaves back with no effect on this screen.
     */
    @Override
    public void onBackPressed() {
        // Mode "3" makes this screen handle exit; modes "1", "2" and "4" to "8" each call
        // CloseActivityWithAds with "true".
        if (AppManage.checkStartMode.equalsIgnoreCase("3")) {
            if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                // Example: the first press at 0 ms arms the flag and shows the toast; a second at
                // 1200 ms calls finishAffinity and returns. A second press at 2100 ms instead arms
                // the flag again, because the reset already ran.
                if (doubleBackToExitPressedOnce) {
                    finishAffinity();
                    return;
                }
                doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                // The Handler is bound to the main looper, so the reset runs on the UI thread that
                // handles back presses.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            } else {
                // When double-back is off, an ExitType of AutoDismiss (ignoring case) opens
                // x1_AutoDiamissActivity; any other value, including the empty default, opens
                // x1_ThankyouActivity.
                if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                    startActivity(new Intent(this, x1_AutoDiamissActivity.class));
                } else {
                    startActivity(new Intent(this, x1_ThankyouActivity.class));
                }
            }
        } else if (AppManage.checkStartMode.equalsIgnoreCase("2")) {
            AppManage.getInstance(this).CloseActivityWithAds(this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("1")) {
            AppManage.getInstance(this).CloseActivityWithAds(this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("4")) {
            AppManage.getInstance(this).CloseActivityWithAds(this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("5")) {
            AppManage.getInstance(this).CloseActivityWithAds(this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("6")) {
            AppManage.getInstance(this).CloseActivityWithAds(this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("7")) {
            AppManage.getInstance(this).CloseActivityWithAds(this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("8")) {
            AppManage.getInstance(this).CloseActivityWithAds(this, "true");
        }
    }
}
