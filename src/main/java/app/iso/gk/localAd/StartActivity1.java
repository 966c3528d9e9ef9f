/*
 * Shows a start screen whose texts, colours, GIF images and ad slots are driven by the first entry
 * of ADS_SplashActivity.adModelArrayList, while strings in AppManage.mysharedpreferences choose
 * whether the native and banner ads load in onCreate or onResume. onCreate binds every view, may
 * load and show an interstitial, applies the configured texts and colours, and only then calls
 * initView, which attaches the click listeners to the bound fields. onResume reads qureka_flag and
 * this screen's switches again on each return and sets the visibility of the ll_qureka1 button and
 * the GIF row. The start button opens StartActivity2 with my_boolean_key set to true, and
 * onBackPressed picks an exit path from AppManage.checkStartMode.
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

public class StartActivity1 extends AppCompatActivity {
    /**
     * The text views, the three GIF views and their containers are assigned once in onCreate and
     * read by onResume and initView, so they must not be used before onCreate has bound them.
     */
    private TextView txt_appname,txt_appdetail,txt_qureka1;
    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;
    private RelativeLayout rl_GIF_Qureka1,rl_GIF_Qureka2,rl_GIF_Qureka3;
    private RelativeLayout ll_qureka1;
    private LinearLayout ll_GIF_Qureka_Row;
    private LinearLayout ll_start;
    private TextView txt_start;

    /**
     * Copied from the my_boolean_key intent extra in onCreate; it stays false when the extra is
     * absent, so the interstitial is shown at once only when the launching intent explicitly
     * passed true.
     */
    private boolean showInterstitialOnCreate;

    @Override
    protected void onResume() {
        super.onResume();

        // The native ad is requested here only when the stored NativeAdLoadPlace equals onResume,
        // ignoring case; a missing key falls back to the empty default and matches neither this
        // nor the onCreate placement, so no native ad loads.
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            // Each read of get(0) sits behind this null and size check, so a missing or empty
            // configuration list skips the ad instead of throwing.
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity1_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                    // With this placement the request runs on every resume, so the native ad is
                    // asked for again each time the user comes back to the screen.
                    AppManage.getInstance(StartActivity1.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                }
            }
        }

        // Banner placement follows the same rule as the native ad, keyed on BannerAdLoadPlace and
        // this screen's own banner switch.
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity1_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(StartActivity1.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }
        }


        // Each of the two views becomes VISIBLE only when qureka_flag and its per-screen switch
        // are both on; otherwise it is set to GONE and takes no layout space. With an empty list
        // neither view is touched and both keep their layout-defined visibility.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.qureka_flag) {
                if (ADS_SplashActivity.adModelArrayList.get(0).Activity1_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                    ll_qureka1.setVisibility(View.VISIBLE);
                } else {
                    ll_qureka1.setVisibility(View.GONE);
                }
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }

            // The GIF row uses its own switch, so it can be shown or hidden independently of the
            // ll_qureka1 button above.
            if (ADS_SplashActivity.qureka_flag) {
                if (ADS_SplashActivity.adModelArrayList.get(0).Activity1_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {

                    ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
                } else {

                    ll_GIF_Qureka_Row.setVisibility(View.GONE);
                }
            } else {

                ll_GIF_Qureka_Row.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up only after the activity_start1 layout is inflated here, since
        // findViewById searches that layout.
        setContentView(R.layout.activity_start1);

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
        // Without a configuration entry none of the ads, texts or colours below are applied and
        // the layout defaults remain; initView still runs afterwards.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity1_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                // The interstitial is loaded whenever this screen's inter switch is on, whether or
                // not the extra below asks for it to be shown immediately.
                AppManage.getInstance(StartActivity1.this).loadInterstitialAd(StartActivity1.this);
                // Worked case: a launch from a start button that put my_boolean_key=true gives
                // true and shows the interstitial now; a launch with no extra gives false and
                // shows nothing.
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterstitialOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    showInterstitialOnCreate = false;
                }
                if (showInterstitialOnCreate) {
                    AppManage.getInstance(StartActivity1.this).ShowInterstitialAdsOnCreate(StartActivity1.this);
                }
            }

            // The onCreate placement requests the native ad once per creation of the activity,
            // unlike the onResume placement, which repeats on each resume.
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity1_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(StartActivity1.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                }
            }

            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity1_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(StartActivity1.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }

            // Each text override applies only when the configured value is non-empty; an empty
            // value leaves the layout's own text in place.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty())
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);

            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty())
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);

            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity1_Start_btn_text.isEmpty())
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity1_Start_btn_text);

            // The start button's text and background colours come from shared Activity_Start_btn_*
            // fields, while its label uses the screen-specific Activity1_Start_btn_text; every
            // colour string must be in a form Color.parseColor accepts, such as #RRGGBB.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color.isEmpty())
                txt_start.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color));

            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color.isEmpty())
                ll_start.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color));

            // Only the emptiness of Qureka_Names is tested here; the label actually shown is
            // whatever Common.get_qureka_name returns.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_Names.isEmpty())
                txt_qureka1.setText(Common.get_qureka_name());

            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color.isEmpty())
                ll_qureka1.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color));

            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color.isEmpty())
                txt_qureka1.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color));

            // Common.get_qureka_GIF is called once for each image, so each of the three views gets
            // its own lookup, and Glide fills them asynchronously.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_GIFs.isEmpty()) {

                Glide.with(StartActivity1.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);

                Glide.with(StartActivity1.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);

                Glide.with(StartActivity1.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);

            }
        }
        // Listeners are attached last, after every field they use has been bound above.
        initView();
    }

    /**
     * Attaches the click handlers: the start button moves to the next screen, ll_rate calls
     * Common.rateApp, and ll_qureka1 plus the three GIF containers all call Common.fun_qureka with
     * this activity.
     */
    private void initView() {
        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing true makes StartActivity2 show its interstitial in its own onCreate when
                // its inter switch is on; FLAG_ACTIVITY_NO_ANIMATION suppresses the transition
                // animation.
                Intent intent = new Intent(StartActivity1.this, StartActivity2.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });

        // ll_rate is not kept in a field because this listener is its only use.
        findViewById(R.id.ll_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateApp(StartActivity1.this);
            }
        });

        // ll_qureka1 and the three GIF containers below share the same action, so a tap on any of
        // them behaves the same way.
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity1.this);
            }
        });

        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity1.this);
            }
        });

        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity1.this);
            }
        });

        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity1.this);
            }
        });
    }

    /**
     * Set by the first back press in the double-back flow and cleared 2000 ms later by the posted
     * Runnable; a second press while it is still true exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // Only mode 8 uses the local exit flow; modes 1 to 7 close through CloseActivityWithAds,
        // and any other value does nothing, since super.onBackPressed is never called.
        if (AppManage.checkStartMode.equalsIgnoreCase("8")) {
            if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                // Check if the back button was pressed twice in quick succession
                if (doubleBackToExitPressedOnce) {
                    // Exit the app
                    finishAffinity();
                    return;
                }

                // Set the flag to true and display a toast message
                doubleBackToExitPressedOnce = true;
                // Example: a press at 0 s sets the flag and shows the toast, a press at 1.5 s
                // calls finishAffinity, while a press at 2.5 s finds the flag already reset and
                // shows the toast again.
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                // Reset the flag after 2 seconds
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000); // Delay in milliseconds (2 seconds)
            } else {
                // When double-back is off, ExitType chooses the exit screen: AutoDismiss opens
                // x1_AutoDiamissActivity, and any other value, including a missing key, opens
                // x1_ThankyouActivity; this activity itself is not finished here.
                if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                    Intent intent = new Intent(StartActivity1.this, x1_AutoDiamissActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(StartActivity1.this, x1_ThankyouActivity.class);
                    startActivity(intent);
                }
            }
        } else if (AppManage.checkStartMode.equalsIgnoreCase("2")) {
            // Modes 1 through 7 each make this same call with the string "true".
            AppManage.getInstance(StartActivity1.this).CloseActivityWithAds(StartActivity1.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("3")) {
            AppManage.getInstance(StartActivity1.this).CloseActivityWithAds(StartActivity1.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("4")) {
            AppManage.getInstance(StartActivity1.this).CloseActivityWithAds(StartActivity1.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("5")) {
            AppManage.getInstance(StartActivity1.this).CloseActivityWithAds(StartActivity1.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("6")) {
            AppManage.getInstance(StartActivity1.this).CloseActivityWithAds(StartActivity1.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("7")) {
            AppManage.getInstance(StartActivity1.this).CloseActivityWithAds(StartActivity1.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("1")) {
            AppManage.getInstance(StartActivity1.this).CloseActivityWithAds(StartActivity1.this, "true");
        }
    }
}
