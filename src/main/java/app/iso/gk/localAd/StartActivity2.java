/*
 * Shows the second start screen in the chain and mirrors StartActivity1, but reads the
 * StartActivity2_* and Activity2_* switches, inflates activity_start2, and offers a share button
 * in place of the rate button. onCreate binds the views, may load and show an interstitial
 * depending on my_boolean_key, applies configured texts and colours from the first
 * adModelArrayList entry, then calls initView. onResume reapplies the ad placement set for
 * onResume and the visibility of the ll_qureka1 button and the GIF row. The start button opens
 * StartActivity3 with my_boolean_key set to true, and here it is checkStartMode 7 that selects the
 * local back-exit flow.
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

public class StartActivity2 extends AppCompatActivity {
    /**
     * Bound once in onCreate; onResume and initView read these fields afterwards and depend on
     * that binding having happened first.
     */
    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;
    private RelativeLayout rl_GIF_Qureka1,rl_GIF_Qureka2,rl_GIF_Qureka3;
    private TextView txt_appname,txt_appdetail,txt_qureka1;
    private RelativeLayout ll_qureka1;
    private LinearLayout ll_GIF_Qureka_Row;

    private LinearLayout ll_start;

    private TextView txt_start;
    /**
     * True only when the launching intent carried my_boolean_key=true; StartActivity1's start
     * button sends exactly that, so arriving through it can trigger the interstitial.
     */
    private boolean showInterstitialOnCreate;

    @Override
    protected void onResume() {
        super.onResume();

        // The native ad is requested on resume only when NativeAdLoadPlace is onResume and this
        // screen's StartActivity2_ON_OFF_NativeAds switch is on; both conditions must hold.
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            // The null and size check keeps get(0) from throwing when the configuration list is
            // missing or empty.
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity2_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                    // Because this runs in onResume, the native ad is requested again every time
                    // the screen returns to the foreground.
                    AppManage.getInstance(StartActivity2.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                }
            }
        }

        // The banner follows the same two-condition rule as the native ad, using BannerAdLoadPlace
        // and the screen's banner switch.
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity2_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(StartActivity2.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }
        }


        // ll_qureka1 and the GIF row are each VISIBLE only if qureka_flag and their Activity2
        // switch are on, and GONE otherwise; with no configuration entry both keep the visibility
        // set in the layout.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.qureka_flag) {
                if (ADS_SplashActivity.adModelArrayList.get(0).Activity2_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                    ll_qureka1.setVisibility(View.VISIBLE);
                } else {
                    ll_qureka1.setVisibility(View.GONE);
                }
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }

            // The GIF row is controlled separately from the button, so either one can appear
            // without the other.
            if (ADS_SplashActivity.qureka_flag) {
                if (ADS_SplashActivity.adModelArrayList.get(0).Activity2_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {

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
        // activity_start2 must be inflated before the lookups below, and it has to contain every
        // id used here and in initView, including ll_share.
        setContentView(R.layout.activity_start2);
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

        // An empty or missing configuration list skips all ad and styling work, leaving the layout
        // defaults; initView is still called.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {

            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity2_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                // The interstitial is loaded whenever this screen's inter switch is on, even when
                // the extra below does not ask for it to be shown right away.
                AppManage.getInstance(StartActivity2.this).loadInterstitialAd(StartActivity2.this);

                // Example: coming from StartActivity1's start button the extra is true, so the ad
                // is shown in onCreate; a launch with no extra yields false and the ad is only
                // loaded.
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterstitialOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    showInterstitialOnCreate = false;
                }
                if (showInterstitialOnCreate) {
                    AppManage.getInstance(StartActivity2.this).ShowInterstitialAdsOnCreate(StartActivity2.this);
                }
            }

            // The onCreate placement asks for the native ad once per creation of the activity,
            // unlike the onResume placement, which repeats.
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity2_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(StartActivity2.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                }
            }

            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity2_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(StartActivity2.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }

            // Texts override the layout only when the configured value is non-empty; the start
            // label uses the screen-specific Activity2_Start_btn_text, while the colours below use
            // the shared Activity_Start_btn_* values.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty())
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);

            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty())
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);

            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity2_Start_btn_text.isEmpty())
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity2_Start_btn_text);

            // Colour values go through Color.parseColor, so they must be in an accepted form such
            // as #RRGGBB.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color.isEmpty())
                txt_start.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color));

            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color.isEmpty())
                ll_start.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color));

            // The label comes from Common.get_qureka_name; Qureka_Names is only checked for being
            // non-empty.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_Names.isEmpty())
                txt_qureka1.setText(Common.get_qureka_name());

            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color.isEmpty())
                ll_qureka1.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color));

            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color.isEmpty())
                txt_qureka1.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color));

            // Each GIF view gets its own Common.get_qureka_GIF call, and Glide loads the result
            // into it asynchronously.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_GIFs.isEmpty()) {

                Glide.with(StartActivity2.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);

                Glide.with(StartActivity2.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);

                Glide.with(StartActivity2.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);

            }
        }
        // Called last so that every view it attaches a listener to has already been found.
        initView();
    }

    /**
     * Attaches the click handlers: the start button moves on to StartActivity3, ll_share calls
     * Common.shareApp, and ll_qureka1 plus the three GIF containers each call Common.fun_qureka.
     */
    private void initView() {
        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The true extra lets StartActivity3 decide in its onCreate whether to show an
                // interstitial; FLAG_ACTIVITY_NO_ANIMATION suppresses the transition animation.
                Intent intent = new Intent(StartActivity2.this, StartActivity3.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });

        // ll_share is looked up inline because this listener is its only use.
        findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.shareApp(StartActivity2.this);
            }
        });

        // ll_qureka1 and the three GIF containers all run the same action with this activity.
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity2.this);
            }
        });

        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity2.this);
            }
        });

        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity2.this);
            }
        });

        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity2.this);
            }
        });
    }

    /**
     * Set by the first back press and reset 2000 ms later by the posted Runnable; a second press
     * within that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // On this screen mode 7 takes the local exit flow, while modes 1 to 6 and 8 close through
        // CloseActivityWithAds; any other value does nothing, since super.onBackPressed is never
        // called.
        if (AppManage.checkStartMode.equalsIgnoreCase("7")) {
            if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                // Check if the back button was pressed twice in quick succession
                if (doubleBackToExitPressedOnce) {
                    // Exit the app
                    finishAffinity();
                    return;
                }

                // Set the flag to true and display a toast message
                doubleBackToExitPressedOnce = true;
                // Example: a press at 0 s shows this toast, a press at 1 s calls finishAffinity,
                // and a press at 3 s finds the flag already cleared and shows the toast again.
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                // Reset the flag after 2 seconds
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main looper, the same thread that handles back presses, so
                        // the flag is read and written on one thread.
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000); // Delay in milliseconds (2 seconds)
            } else {
                // With double-back off, ExitType AutoDismiss opens x1_AutoDiamissActivity, and any
                // other value, including a missing key, opens x1_ThankyouActivity; this screen
                // stays in the back stack.
                if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                    Intent intent = new Intent(StartActivity2.this, x1_AutoDiamissActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(StartActivity2.this, x1_ThankyouActivity.class);
                    startActivity(intent);
                }
            }
        } else if (AppManage.checkStartMode.equalsIgnoreCase("2")) {
            // Modes 1 to 6 and 8 each make this same call with the string "true".
            AppManage.getInstance(StartActivity2.this).CloseActivityWithAds(StartActivity2.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("3")) {
            AppManage.getInstance(StartActivity2.this).CloseActivityWithAds(StartActivity2.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("4")) {
            AppManage.getInstance(StartActivity2.this).CloseActivityWithAds(StartActivity2.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("5")) {
            AppManage.getInstance(StartActivity2.this).CloseActivityWithAds(StartActivity2.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("6")) {
            AppManage.getInstance(StartActivity2.this).CloseActivityWithAds(StartActivity2.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("1")) {
            AppManage.getInstance(StartActivity2.this).CloseActivityWithAds(StartActivity2.this, "true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("8")) {
            // Mode 8, which takes the local exit flow on StartActivity1, closes through the ad
            // manager on this screen.
            AppManage.getInstance(StartActivity2.this).CloseActivityWithAds(StartActivity2.this, "true");
        }
    }
}
