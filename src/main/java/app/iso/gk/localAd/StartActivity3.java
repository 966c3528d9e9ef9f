/*
 * Shows the fourth start screen. onCreate binds views, loads and may show an interstitial, places
 * native and banner ads, and fills texts, colors and three GIFs from the first entry of
 * ADS_SplashActivity.adModelArrayList. onResume reads that same static list and the AppManage
 * preference store again: it reloads ads whose load place is onResume and shows or hides the
 * Qureka button and GIF row. The start button opens StartActivity4 with my_boolean_key set to
 * true, and StartActivity4 reads that key in its own onCreate. Back handling branches on
 * AppManage.checkStartMode: mode 6 runs the exit flow here, while the other listed modes close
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

public class StartActivity3 extends AppCompatActivity {
    /**
     * Start button container; its background comes from Activity_Start_btn_Color, and a click
     * opens StartActivity4.
     */
    private LinearLayout ll_start;
    private TextView txt_appname, txt_appdetail, txt_start, txt_qureka1;

    /**
     * Qureka button; onCreate colors it, each onResume shows or hides it, and a click calls
     * Common.fun_qureka.
     */
    private RelativeLayout ll_qureka1;
    /**
     * Row that holds the three GIF tiles; hiding it in onResume hides all three tiles at once.
     */
    private LinearLayout ll_GIF_Qureka_Row;
    private RelativeLayout rl_GIF_Qureka1, rl_GIF_Qureka2, rl_GIF_Qureka3;
    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;

    /**
     * Runs after onCreate on first show and again on every return to the foreground, so any ad
     * placed here is requested each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The stored load place decides which lifecycle method requests the native ad; a missing
        // key reads as the empty string, which matches neither onResume nor onCreate, so no native
        // ad is requested.
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            // The config list is static and is filled outside this class; the null and size checks
            // keep get(0) from failing before it has loaded.
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity3_ON_OFF_NativeAds.equalsIgnoreCase("on"))
                    AppManage.getInstance(StartActivity3.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }
        }
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity3_ON_OFF_BannerAds.equalsIgnoreCase("on"))
                    AppManage.getInstance(StartActivity3.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
        }


        // Visibility is worked out again on every resume from the static qureka_flag and this
        // screen's switches, so changes to either take effect on return.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            // Both conditions must hold: with qureka_flag true and the switch set to "ON",
            // equalsIgnoreCase matches and the button shows; with qureka_flag false it is GONE
            // whatever the switch says.
            if (ADS_SplashActivity.qureka_flag
                    && ADS_SplashActivity.adModelArrayList.get(0).Activity3_Qureka_btn_ON_OFF.equalsIgnoreCase("on"))
                ll_qureka1.setVisibility(View.VISIBLE);
            else ll_qureka1.setVisibility(View.GONE);

            if (ADS_SplashActivity.qureka_flag
                    && ADS_SplashActivity.adModelArrayList.get(0).Activity3_Qureka_GIF_ON_OFF.equalsIgnoreCase("on"))
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            else ll_GIF_Qureka_Row.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or each lookup returns null.
        setContentView(R.layout.activity_start3);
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

        // When the list is null or empty, the whole config block is skipped and the layout keeps
        // its own texts and colors.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity3_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                // When the switch is on, the interstitial is loaded on every create, even when it
                // is not shown right away.
                AppManage.getInstance(StartActivity3.this).loadInterstitialAd(StartActivity3.this);

                // The extra is true only when the previous screen's start button opened this one;
                // a launch without it leaves showInterstitialOnCreate false, so no interstitial
                // shows here.
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterstitialOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else
                    showInterstitialOnCreate = false;

                if (showInterstitialOnCreate) {
                    AppManage.getInstance(StartActivity3.this).ShowInterstitialAdsOnCreate(StartActivity3.this);
                }
            }
            // Same placement rule as in onResume: for any one stored value, only one of the two
            // methods requests the ad.
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity3_ON_OFF_NativeAds.equalsIgnoreCase("on"))
                    AppManage.getInstance(StartActivity3.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity3_ON_OFF_BannerAds.equalsIgnoreCase("on"))
                    AppManage.getInstance(StartActivity3.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
            // Each text or color replaces the layout default only when its config value is
            // non-empty.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty()) {
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty()) {
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity3_Start_btn_text.isEmpty()) {
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity3_Start_btn_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color.isEmpty()) {
                // parseColor needs a string it can read, such as "#FF0000"; other non-empty text
                // makes it throw IllegalArgumentException.
                txt_start.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color));
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color.isEmpty()) {
                ll_start.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color));
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_Names.isEmpty()) {
                // The name shown comes from Common.get_qureka_name; Qureka_Names only decides
                // whether that call is made.
                txt_qureka1.setText(Common.get_qureka_name());
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color.isEmpty()) {
                ll_qureka1.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color));
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color.isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color));
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_GIFs.isEmpty()) {
                // Common.get_qureka_GIF is called once per view, so each image gets the result of
                // its own call; Glide loads each one into its view asynchronously.
                Glide.with(StartActivity3.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(StartActivity3.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(StartActivity3.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }
        }
        // Listeners are attached after the config block whether or not the list was loaded.
        initView();
    }

    /**
     * Attaches the click listeners; the fields set in onCreate must already be non-null.
     */
    private void initView() {
        ll_start.setOnClickListener(view -> {
            // Passing true lets StartActivity4 show its interstitial in its own onCreate if its
            // switch is on.
            Intent begIntent = new Intent(StartActivity3.this, StartActivity4.class).putExtra("my_boolean_key", true);
            // Opens the next screen with no window transition.
            begIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(begIntent);
        });
        findViewById(R.id.ll_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateApp(StartActivity3.this);
            }
        });

        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four Qureka views, the button and the three GIF tiles, share this same
                // action.
                Common.fun_qureka(StartActivity3.this);
            }
        });
        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity3.this);
            }
        });
        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity3.this);
            }
        });
        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity3.this);
            }
        });
    }

    /**
     * Assigned only inside the interstitial branch of onCreate; otherwise it keeps the default
     * false.
     */
    private boolean showInterstitialOnCreate;
    /**
     * Stays true for two seconds after the first back press in the double-back exit flow.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * super.onBackPressed is never called, so back does only what the matching branch does; a
     * checkStartMode value outside 1 to 8 makes back do nothing.
     */
    @Override
    public void onBackPressed() {
        // In mode 6 this screen runs the exit flow itself instead of closing with an ad.
        if (AppManage.checkStartMode.equalsIgnoreCase("6")) {
            if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                // A second press inside the two-second window closes every activity in this task's
                // affinity and returns at once.
                if (doubleBackToExitPressedOnce) {
                    finishAffinity();
                    return;
                }
                doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                // Example: a press at 0 s sets the flag and shows the toast, and the runnable
                // clears the flag at 2 s, so a press at 1.5 s exits while one at 2.5 s starts
                // over.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            } else if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                // With double-back off, ExitType AutoDismiss opens x1_AutoDiamissActivity; any
                // other stored value, including a missing key, opens x1_ThankyouActivity.
                startActivity(new Intent(StartActivity3.this, x1_AutoDiamissActivity.class));
            } else {
                startActivity(new Intent(StartActivity3.this, x1_ThankyouActivity.class));
            }
        } else if (AppManage.checkStartMode.equalsIgnoreCase("2")) {
            // Every other listed mode hands the close to AppManage, passing the string "true" as
            // the second argument.
            AppManage.getInstance(StartActivity3.this).CloseActivityWithAds(StartActivity3.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("3")) {
            AppManage.getInstance(StartActivity3.this).CloseActivityWithAds(StartActivity3.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("4")) {
            AppManage.getInstance(StartActivity3.this).CloseActivityWithAds(StartActivity3.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("5")) {
            AppManage.getInstance(StartActivity3.this).CloseActivityWithAds(StartActivity3.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("1")) {
            AppManage.getInstance(StartActivity3.this).CloseActivityWithAds(StartActivity3.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("7")) {
            AppManage.getInstance(StartActivity3.this).CloseActivityWithAds(StartActivity3.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("8")) {
            AppManage.getInstance(StartActivity3.this).CloseActivityWithAds(StartActivity3.this, "true");
        }
    }
}
