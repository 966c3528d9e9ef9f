/*
 * Shows the fifth start screen, built like StartActivity3's but keyed to the StartActivity4 and
 * Activity4 config fields. onCreate binds views, loads and may show an interstitial, places native
 * and banner ads, and applies texts, colors and GIFs from the first entry of the shared static
 * config list. onResume reloads ads whose load place is onResume and toggles the Qureka views. The
 * start button opens StartActivity5 with my_boolean_key set to true, and a share button calls
 * Common.shareApp. On back, mode 5 runs the exit flow here, while the other listed modes close
 * through AppManage.CloseActivityWithAds.
 */
package app.iso.gk.localAd;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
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

public class StartActivity4 extends AppCompatActivity {
    /**
     * Start button container; its background color is shared with the other start screens through
     * Activity_Start_btn_Color.
     */
    private LinearLayout ll_start;
    private TextView txt_appname, txt_appdetail, txt_start, txt_qureka1;

    /**
     * Qureka button; onCreate colors it, onResume shows or hides it, and a click calls
     * Common.fun_qureka.
     */
    private RelativeLayout ll_qureka1;
    /**
     * Parent row of the three GIF tiles; toggling it in onResume shows or hides all of them
     * together.
     */
    private LinearLayout ll_GIF_Qureka_Row;
    private RelativeLayout rl_GIF_Qureka1, rl_GIF_Qureka2, rl_GIF_Qureka3;
    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;

    /**
     * Called on first show and again on each return to the foreground, so anything placed here
     * repeats on every return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // An empty or missing NativeAdLoadPlace matches neither onResume nor onCreate, so no
        // native ad is requested on this screen.
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            // Guards get(0) against a list that is null or has not been filled yet.
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity4_ON_OFF_NativeAds.equalsIgnoreCase("on"))
                    AppManage.getInstance(StartActivity4.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }
        }
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity4_ON_OFF_BannerAds.equalsIgnoreCase("on"))
                    AppManage.getInstance(StartActivity4.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
        }


        // Qureka visibility is set on every resume, never in onCreate, so it follows the current
        // static qureka_flag.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            // Example: qureka_flag true with Activity4_Qureka_btn_ON_OFF "on" shows the button;
            // qureka_flag true with "off", or qureka_flag false with anything, sets it to GONE.
            if (ADS_SplashActivity.qureka_flag
                    && ADS_SplashActivity.adModelArrayList.get(0).Activity4_Qureka_btn_ON_OFF.equalsIgnoreCase("on"))
                ll_qureka1.setVisibility(View.VISIBLE);
            else ll_qureka1.setVisibility(View.GONE);

            if (ADS_SplashActivity.qureka_flag
                    && ADS_SplashActivity.adModelArrayList.get(0).Activity4_Qureka_GIF_ON_OFF.equalsIgnoreCase("on"))
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            else ll_GIF_Qureka_Row.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view lookups below so that they find their views.
        setContentView(R.layout.activity_start4);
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

        // With no config entry, only the layout defaults and the click listeners apply.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity4_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                // When the switch is on, the interstitial is loaded on every create; showing it on
                // create is decided separately below.
                AppManage.getInstance(StartActivity4.this).loadInterstitialAd(StartActivity4.this);

                // StartActivity3's start button puts true here; any other launch without the extra
                // shows no interstitial on create.
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterstitialOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else
                    showInterstitialOnCreate = false;

                if (showInterstitialOnCreate) {
                    AppManage.getInstance(StartActivity4.this).ShowInterstitialAdsOnCreate(StartActivity4.this);
                }
            }
            // Same placement check as in onResume: the native ad is requested here only when the
            // stored place is onCreate.
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity4_ON_OFF_NativeAds.equalsIgnoreCase("on"))
                    AppManage.getInstance(StartActivity4.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity4_ON_OFF_BannerAds.equalsIgnoreCase("on"))
                    AppManage.getInstance(StartActivity4.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
            // Each value overrides the layout's text or color only when it is non-empty.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty()) {
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty()) {
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);
            }
            // Uses this screen's own Activity4_Start_btn_text, while the two start-button colors
            // are shared fields.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity4_Start_btn_text.isEmpty()) {
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity4_Start_btn_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color.isEmpty()) {
                // A non-empty color string that Color.parseColor cannot read, for example anything
                // not like "#RRGGBB", throws IllegalArgumentException.
                txt_start.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color));
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color.isEmpty()) {
                ll_start.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color));
            }
            // Qureka_Names only gates the call; the label comes from Common.get_qureka_name.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_Names.isEmpty()) {
                txt_qureka1.setText(Common.get_qureka_name());
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color.isEmpty()) {
                ll_qureka1.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color));
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color.isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color));
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_GIFs.isEmpty()) {
                // Each view gets its own Common.get_qureka_GIF call; Glide loads the parsed Uri
                // into the GIF view asynchronously.
                Glide.with(StartActivity4.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(StartActivity4.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(StartActivity4.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }
        }
        initView();
    }

    private void initView() {
        // The listener is attached in initView, after the config block, so it works whether or not
        // config loaded.
        ll_start.setOnClickListener(view -> {
            // The true flag asks StartActivity5 to show an interstitial on create, if it reads the
            // extra as this screen does.
            Intent begIntent = new Intent(StartActivity4.this, StartActivity5.class).putExtra("my_boolean_key", true);
            begIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(begIntent);
        });
        // The share button's id must exist in activity_start4, since findViewById here is not
        // null-checked.
        findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.shareApp(StartActivity4.this);
            }
        });

        // The button and all three GIF tiles call the same Common.fun_qureka.
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity4.this);
            }
        });
        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity4.this);
            }
        });
        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity4.this);
            }
        });
        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity4.this);
            }
        });
    }

    /**
     * Written only when the interstitial switch is on; read only right after it is written in
     * onCreate.
     */
    private boolean showInterstitialOnCreate;
    /**
     * Holds the first-press state of the double-back exit; a delayed runnable clears it after two
     * seconds.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Without a super.onBackPressed call, a checkStartMode value not listed below leaves back
     * doing nothing.
     */
    @Override
    public void onBackPressed() {
        // Mode 5 makes this screen the one that runs the exit flow; mode 6 is handled below with
        // the close-with-ads branch.
        if (AppManage.checkStartMode.equalsIgnoreCase("5")) {
            if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                // Only a press within two seconds of the first one reaches finishAffinity, which
                // closes the task's activities.
                if (doubleBackToExitPressedOnce) {
                    finishAffinity();
                    return;
                }
                doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                // Example: a first press at 0 s arms the flag until 2 s, so a second press at 1 s
                // exits and one at 3 s only shows the toast again.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            } else if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                // With double-back off, AutoDismiss opens x1_AutoDiamissActivity and every other
                // ExitType opens x1_ThankyouActivity.
                startActivity(new Intent(StartActivity4.this, x1_AutoDiamissActivity.class));
            } else {
                startActivity(new Intent(StartActivity4.this, x1_ThankyouActivity.class));
            }
        } else if (AppManage.checkStartMode.equalsIgnoreCase("2")) {
            // The remaining listed modes, 1 to 4 and 6 to 8, all call CloseActivityWithAds with
            // "true".
            AppManage.getInstance(StartActivity4.this).CloseActivityWithAds(StartActivity4.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("3")) {
            AppManage.getInstance(StartActivity4.this).CloseActivityWithAds(StartActivity4.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("4")) {
            AppManage.getInstance(StartActivity4.this).CloseActivityWithAds(StartActivity4.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("1")) {
            AppManage.getInstance(StartActivity4.this).CloseActivityWithAds(StartActivity4.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("6")) {
            AppManage.getInstance(StartActivity4.this).CloseActivityWithAds(StartActivity4.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("7")) {
            AppManage.getInstance(StartActivity4.this).CloseActivityWithAds(StartActivity4.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("8")) {
            AppManage.getInstance(StartActivity4.this).CloseActivityWithAds(StartActivity4.this, "true");
        }
    }
}
