/*
 * Shows one configurable start screen, styled and gated by the first entry of
 * ADS_SplashActivity.adModelArrayList and by values in AppManage.mysharedpreferences. onCreate
 * binds the views and may load and show an interstitial. It places native and banner ads when the
 * stored load place is "onCreate", then applies remote texts and colours. initView wires the
 * clicks, and onResume places the same ads when the load place is "onResume" and toggles the
 * ll_qureka1 button and GIF row. The start button opens StartActivity6 with my_boolean_key set to
 * true, and onBackPressed branches on AppManage.checkStartMode.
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

public class StartActivity5 extends AppCompatActivity {

    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable; a second press
     * while it is still true exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    private LinearLayout ll_start;
    private RelativeLayout ll_qureka1;
    private TextView txt_appname, txt_appdetail, txt_start, txt_qureka1;
    private GifImageView iv_GIF_1,iv_GIF_2,iv_GIF_3;
    private RelativeLayout rl_GIF_Qureka1,rl_GIF_Qureka2,rl_GIF_Qureka3;
    private LinearLayout ll_GIF_Qureka_Row;
    /**
     * Only true when the launching Intent carried my_boolean_key as true; it is read once, in
     * onCreate.
     */
    private boolean showInterstitialOnCreate;

    /**
     * Runs after onCreate and again each time the screen returns to the foreground, so ads placed
     * here are requested again on every resume, while ads placed in onCreate are requested once
     * per instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The stored load place selects onCreate or onResume for each ad kind; any other value,
        // including the empty default, means neither method shows that ad.
        if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            // The null and size checks come first, so get(0) is never reached on a null or empty
            // list.
            if (ADS_SplashActivity.adModelArrayList!=null && ADS_SplashActivity.adModelArrayList.size()>0 && ADS_SplashActivity.adModelArrayList.get(0).StartActivity5_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showNative(findViewById(R.id.native_container),AppManage.ADMOB_N[0],AppManage.FACEBOOK_N[0]);
            }
        }
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
            if (ADS_SplashActivity.adModelArrayList!=null && ADS_SplashActivity.adModelArrayList.size()>0 && ADS_SplashActivity.adModelArrayList.get(0).StartActivity5_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
        }
        // Visibility is recomputed on every resume, so a change to qureka_flag shows up when the
        // user comes back; with no ad model both views keep their layout visibility.
        if (ADS_SplashActivity.adModelArrayList!=null && ADS_SplashActivity.adModelArrayList.size()>0) {
            // Both the global qureka_flag and this screen's own switch must be on; if either is
            // off the view is set to GONE, which also removes its layout space.
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity5_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                ll_qureka1.setVisibility(View.VISIBLE);
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity5_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            } else {
                ll_GIF_Qureka_Row.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds every view first, because the configuration below, initView and the later onResume all
     * dereference these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start5);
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
        // All remote configuration is skipped when no ad model is loaded, which leaves the layout
        // defaults; initView still runs afterwards, so the clicks work either way.
        if (ADS_SplashActivity.adModelArrayList!=null && ADS_SplashActivity.adModelArrayList.size()>0) {
            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity5_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                // The interstitial is loaded whenever this screen's switch is on, even when it
                // will not be shown on create, and the load is requested before
                // ShowInterstitialAdsOnCreate.
                AppManage.getInstance(this).loadInterstitialAd(this);
                // Both branches give false when the extra is absent, so a launch without
                // my_boolean_key, or with it false, shows no interstitial here.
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
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity5_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                }
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity5_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }
            // Each text or colour is applied only when its remote value is non-empty, so an empty
            // string keeps what the layout defines.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty()) {
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty()) {
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity5_Start_btn_text.isEmpty()) {
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity5_Start_btn_text);
            }
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for any other non-empty string.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color.isEmpty()) {
                txt_start.setTextColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_text_Color));
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color.isEmpty()) {
                ll_start.setBackgroundColor(Color.parseColor(ADS_SplashActivity.adModelArrayList.get(0).Activity_Start_btn_Color));
            }
            // The check only tests that Qureka_Names is non-empty; the text shown comes from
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
            // Common.get_qureka_GIF() is called separately for each of the three views, so each
            // load uses its own call's result; Glide.with(this) ties each load to this activity's
            // lifecycle.
            if (!ADS_SplashActivity.adModelArrayList.get(0).Qureka_GIFs.isEmpty()) {
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }
        }
        initView();
    }

    /**
     * Attaches the click handlers; ll_qureka1 and the three GIF areas all call Common.fun_qureka
     * with this activity.
     */
    private void initView() {
        ll_start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Setting my_boolean_key to true makes StartActivity6 show its interstitial on
                // create when its own interstitial switch is on.
                Intent intent = new Intent(StartActivity5.this, StartActivity6.class).putExtra("my_boolean_key", true);
                // Suppresses the window transition; this activity is not finished, so it stays on
                // the back stack beneath StartActivity6.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });
        // Looked up as a local because it is only needed to attach its listener.
        ImageView ll_rate = findViewById(R.id.ll_rate);
        ll_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateApp(StartActivity5.this);
            }
        });
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity5.this);
            }
        });
        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity5.this);
            }
        });
        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity5.this);
            }
        });
        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(StartActivity5.this);
            }
        });
    }

    /**
     * super.onBackPressed is never called, so the branches alone decide what back does; a
     * checkStartMode outside "1" to "8" makes back do nothing here.
     */
    @Override
    public void onBackPressed() {
        // In mode "4" this screen handles exit itself; modes "1" to "3" and "5" to "8" each call
        // CloseActivityWithAds with "true".
        if (AppManage.checkStartMode.equalsIgnoreCase("4")) {
            if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                // Example: a press at 0 ms sets the flag and shows the toast, and a press at 1500
                // ms finds it true and calls finishAffinity, which finishes this activity and
                // those below it with the same affinity. A press at 2500 ms finds it reset and
                // starts over.
                if (doubleBackToExitPressedOnce) {
                    finishAffinity();
                    return;
                }
                doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                // Posting to the main looper runs the reset on the UI thread, the same thread that
                // reads the flag in onBackPressed.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            } else {
                // With double-back off, ExitType picks the exit screen; any value but AutoDismiss
                // (compared ignoring case), including the empty default, opens
                // x1_ThankyouActivity.
                if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                    startActivity(new Intent(this, x1_AutoDiamissActivity.class));
                } else {
                    startActivity(new Intent(this, x1_ThankyouActivity.class));
                }
            }
        } else if (AppManage.checkStartMode.equalsIgnoreCase("2")) {
            AppManage.getInstance(this).CloseActivityWithAds(this,"true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("3")) {
            AppManage.getInstance(this).CloseActivityWithAds(this,"true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("1")) {
            AppManage.getInstance(this).CloseActivityWithAds(this,"true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("5")) {
            AppManage.getInstance(this).CloseActivityWithAds(this,"true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("6")) {
            AppManage.getInstance(this).CloseActivityWithAds(this,"true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("7")) {
            AppManage.getInstance(this).CloseActivityWithAds(this,"true");
        } else if (AppManage.checkStartMode.equalsIgnoreCase("8")) {
            AppManage.getInstance(this).CloseActivityWithAds(this,"true");
        }
    }
}
