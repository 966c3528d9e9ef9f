/*
 * Shows a start screen whose texts, colors, ad slots and promo buttons all come from the first
 * entry of ADS_SplashActivity.adModelArrayList. Setup happens in onCreate: it binds views, may
 * load and show an interstitial, places native and banner ads if they are set to load in onCreate,
 * and styles the screen. onResume runs after it each time the screen returns to the foreground,
 * places any ads set to load there, and toggles the Qureka views. The Start button opens
 * StartActivity8. The back button acts according to the static AppManage.checkStartMode string.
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

/**
 * Reads shared static state from ADS_SplashActivity and AppManage, so those must be filled before
 * this screen opens.
 */
public class StartActivity7 extends AppCompatActivity {

    /**
     * Taken from the launching intent's "my_boolean_key" extra; false when the extra is absent or
     * inter ads are off.
     */
    private boolean showInterstitialOnCreate;
    private LinearLayout ll_start, ll_GIF_Qureka_Row;
    private RelativeLayout ll_qureka1, rl_GIF_Qureka1, rl_GIF_Qureka2, rl_GIF_Qureka3;

    private TextView txt_appname, txt_appdetail, txt_start, txt_qureka1;
    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;

    /**
     * Ad placement is chosen by a stored preference: "onResume" makes the native or banner ad load
     * here on every resume, "onCreate" makes it load only once in onCreate, and any other value
     * shows it in neither.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0 && ADS_SplashActivity.adModelArrayList.get(0).StartActivity7_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(StartActivity7.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }
        }
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0 && ADS_SplashActivity.adModelArrayList.get(0).StartActivity7_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(StartActivity7.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
        }
        // Skipped entirely when the list is null or empty, leaving the two Qureka views at their
        // layout visibility.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            // Each view is visible only if the global qureka_flag is true and its own switch reads
            // "on" in any letter case; otherwise it is GONE, so it takes no layout space.
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity7_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                ll_qureka1.setVisibility(View.VISIBLE);
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity7_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            } else {
                ll_GIF_Qureka_Row.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Views must be bound before the config block below, which writes to them, and before
     * initView, which attaches listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start7);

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

        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            // The interstitial is loaded whenever the switch is on, but shown at once only when
            // the caller asked for it through the intent extra.
            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity7_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(StartActivity7.this).loadInterstitialAd(StartActivity7.this);

                // Screens opened through this app's Start buttons pass true, so the ad shows on
                // arrival; an intent without the extra leaves it false.
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterstitialOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    showInterstitialOnCreate = false;
                }
                if (showInterstitialOnCreate) {
                    AppManage.getInstance(StartActivity7.this).ShowInterstitialAdsOnCreate(StartActivity7.this);
                }
            }
            // The same native and banner checks as in onResume, but keyed on "onCreate", so each
            // ad is placed in at most one of the two callbacks.
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity7_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(StartActivity7.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                }
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity7_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(StartActivity7.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }

            // Each text or color is applied only when its config string is non-empty; an empty
            // string keeps the layout's own value.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty())
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty())
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);

            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity7_Start_btn_text.isEmpty())
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity7_Start_btn_text);
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // non-empty color fields must be in a form such as "#RRGGBB" or "#AARRGGBB".
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color.isEmpty())
                txt_start.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color));
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color.isEmpty())
                ll_start.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color));

            // Qureka_Names serves only as a non-empty guard; the shown text comes from
            // Common.get_qureka_name().
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_Names.isEmpty()) {
                txt_qureka1.setText(Common.get_qureka_name());
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color.isEmpty()) {
                ll_qureka1.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_bg_color));
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color.isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Qureka_btn_txt_color));
            }
            // Each GIF view gets the result of its own get_qureka_GIF call, parsed as a Uri and
            // loaded by Glide.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_GIFs.isEmpty()) {
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }
        }
        initView();
    }

    /**
     * Attaches all click handlers; it runs after the config block, whether or not the config list
     * was present.
     */
    private void initView() {

        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the same boolean extra that onCreate reads, so StartActivity8 is asked to
                // show its interstitial at once; FLAG_ACTIVITY_NO_ANIMATION drops the transition.
                Intent intent = new Intent(StartActivity7.this, StartActivity8.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });

        findViewById(R.id.ll_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateApp(StartActivity7.this);
            }
        });

        // The text button and the three GIF tiles all call the same Common.fun_qureka handler.
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity7.this);
            }
        });

        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity7.this);
            }
        });
        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity7.this);
            }
        });
        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity7.this);
            }
        });
    }


    /**
     * True for two seconds after a first back press while double-back-to-exit is active.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * super.onBackPressed is never called, so a back press does only what the branches below do; a
     * checkStartMode outside "1" to "8" makes it do nothing.
     */
    @Override
    public void onBackPressed() {

        // Mode "2" handles exit here; each other listed mode hands the close to AppManage with
        // ads.
        if (AppManage.checkStartMode.equalsIgnoreCase("2")) {

            // Two-press exit: press at 0 s, then at 1.5 s, and finishAffinity closes this activity
            // and those below it in the task; a second press at 2.5 s finds the flag reset and
            // only shows the toast again.
            if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                if (doubleBackToExitPressedOnce) {
                    finishAffinity();
                    return;
                }

                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                // Posted to the main looper so the reset runs on the UI thread, the same thread
                // that reads the flag in onBackPressed.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            } else {
                // When two-press exit is off, the back press opens an exit screen instead of
                // closing; "AutoDismiss" picks the auto-dismiss screen and any other value picks
                // the thank-you screen.
                if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                    Intent to = new Intent(StartActivity7.this, x1_AutoDiamissActivity.class);
                    startActivity(to);
                } else {
                    Intent to = new Intent(StartActivity7.this, x1_ThankyouActivity.class);
                    startActivity(to);
                }
            }

        } else if (AppManage.checkStartMode.equalsIgnoreCase("1")) {
            // Modes "1" and "3" to "8" make the same call with "true"; they differ only in the
            // mode string.
            AppManage.getInstance(StartActivity7.this).CloseActivityWithAds(StartActivity7.this, "true");

        } else if (AppManage.checkStartMode.equalsIgnoreCase("3")) {
            AppManage.getInstance(StartActivity7.this).CloseActivityWithAds(StartActivity7.this, "true");

        } else if (AppManage.checkStartMode.equalsIgnoreCase("4")) {
            AppManage.getInstance(StartActivity7.this).CloseActivityWithAds(StartActivity7.this, "true");

        } else if (AppManage.checkStartMode.equalsIgnoreCase("5")) {
            AppManage.getInstance(StartActivity7.this).CloseActivityWithAds(StartActivity7.this, "true");

        } else if (AppManage.checkStartMode.equalsIgnoreCase("6")) {
            AppManage.getInstance(StartActivity7.this).CloseActivityWithAds(StartActivity7.this, "true");

        } else if (AppManage.checkStartMode.equalsIgnoreCase("7")) {
            AppManage.getInstance(StartActivity7.this).CloseActivityWithAds(StartActivity7.this, "true");

        } else if (AppManage.checkStartMode.equalsIgnoreCase("8")) {
            AppManage.getInstance(StartActivity7.this).CloseActivityWithAds(StartActivity7.this, "true");

        }
    }
}
