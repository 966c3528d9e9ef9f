/*
 * Consent screen that StartActivity8 opens while the privacy_pref flag "privacyPolicy" is still
 * true. Like StartActivity8, it may load an interstitial and show it on create, depending on its
 * own config switch and the incoming "my_boolean_key" extra. The checkbox enables or disables the
 * start button, and the underlined label opens the link stored under app_privacyPolicyLink.
 * Pressing start saves false to the flag, so StartActivity8.isPrivacyPolicyFirstTime returns false
 * from then on. It then opens MainActivity and finishes, so back from MainActivity does not return
 * here.
 */
package app.iso.gk.localAd;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.iso.gk.R;
import app.iso.gk.ui.MainActivity;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppManage;

public class x1_PrivacyPolicyActivity extends AppCompatActivity {
    private CheckBox cb;
    private Button btn_start;
    private boolean showInterstitialOnCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x1_activity_privacy_policy);

        // Uses PrivacyPolicyActivity_ON_OFF_InterAds, a switch separate from the start screen's
        // own, and checks null and size before get(0).
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0 && ADS_SplashActivity.adModelArrayList.get(0).PrivacyPolicyActivity_ON_OFF_InterAds.equalsIgnoreCase("on")) {
            AppManage.getInstance(x1_PrivacyPolicyActivity.this).loadInterstitialAd(x1_PrivacyPolicyActivity.this);
            if (getIntent().hasExtra("my_boolean_key")) {
                showInterstitialOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
            } else {
                showInterstitialOnCreate = false;
            }

            if (showInterstitialOnCreate) {
                AppManage.getInstance(x1_PrivacyPolicyActivity.this).ShowInterstitialAdsOnCreate(x1_PrivacyPolicyActivity.this);
            }
        }

        cb = findViewById(R.id.cb);
        btn_start = findViewById(R.id.btn_start);
        // The change listener does not fire when it is registered, only on later toggles, so the
        // button stays enabled whatever the box's starting state until the box is toggled.
        btn_start.setEnabled(true);
        btn_start.setClickable(true);
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Enabled state and alpha move together: 1.0 when checked, 0.5 when unchecked, so
                // the button looks disabled when it cannot be pressed.
                if (isChecked) {
                    btn_start.setClickable(true);
                    btn_start.setEnabled(true);
                    btn_start.setAlpha(1.0F);
                } else {
                    btn_start.setClickable(false);
                    btn_start.setEnabled(false);
                    btn_start.setAlpha(0.5F);
                }
            }
        });

        String s = "Privacy Policy";
        SpannableString str = new SpannableString(s);
        // lastIndexOf("Privacy") is 0 and the length is 14, so both spans cover the whole label,
        // not just one word.
        str.setSpan(new UnderlineSpan(), s.lastIndexOf("Privacy"), s.length(), 0);
        str.setSpan(new ForegroundColorSpan(-13172557), s.lastIndexOf("Privacy"), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.privacy_tv1)).setText(str);
        findViewById(R.id.privacy_tv1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // The link is read at click time, so a value saved after this screen opened is
                    // still used; a missing key gives an empty URI.
                    i.setData(Uri.parse(AppManage.mysharedpreferences.getString("app_privacyPolicyLink","")));
                    // Starting from the application context rather than the activity requires
                    // FLAG_ACTIVITY_NEW_TASK. Any exception, such as no app being able to handle
                    // the URI, is caught and shown as a toast.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    x1_PrivacyPolicyActivity.this.getApplicationContext().startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(x1_PrivacyPolicyActivity.this.getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences pref = x1_PrivacyPolicyActivity.this.getSharedPreferences("privacy_pref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("privacyPolicy", false);
                // commit writes to disk synchronously, so the flag is saved before MainActivity
                // starts.
                editor.commit();
                startActivity(new Intent(x1_PrivacyPolicyActivity.this, MainActivity.class).putExtra("my_boolean_key", true));
                // Finishing removes this screen from the back stack.
                finish();
            }
        });

    }
}
