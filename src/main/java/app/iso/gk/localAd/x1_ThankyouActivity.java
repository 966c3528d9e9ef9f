/*
 * Exit screen that StartActivity8 opens on back when ExitType is not "AutoDismiss". llYes closes
 * the app with finishAffinity; the rate, share and privacy views hand off to Common helpers. The
 * gift view is shown only when Common.checkGifViewVisivbleOrNot returns true, and clicking it
 * opens Common.showGiftDialog through a SingleClickListener. Back presses are swallowed, so the
 * user leaves through llYes or through the screens the other actions open.
 */
package app.iso.gk.localAd;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.iso.gk.R;

import com.pesonal.adsdk.myActivities.Common;
import com.pesonal.adsdk.myActivities.SingleClickListener;

public class x1_ThankyouActivity extends AppCompatActivity {
    private ImageView iv_rate;
    ImageView llYes;
    private LinearLayout rlprivacypolicy, rlShare;

    LinearLayout ivGift;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.x1_act_thankyou);

        iv_rate = findViewById(R.id.iv_rate);
        llYes = findViewById(R.id.llYes);
        rlprivacypolicy = findViewById(R.id.rlprivacypolicy);
        rlShare = findViewById(R.id.rlShare);
        ivGift = findViewById(R.id.ivGift);

        llYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finishAffinity();
            }
        });

        iv_rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Common.rateApp(x1_ThankyouActivity.this);
            }
        });

        rlShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Common.shareApp(x1_ThankyouActivity.this);
            }
        });

        rlprivacypolicy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Common.privacyPolicy(x1_ThankyouActivity.this);
            }
        });

        if (Common.checkGifViewVisivbleOrNot(this)) {
            ivGift.setVisibility(View.VISIBLE);
        } else {
            ivGift.setVisibility(View.GONE);
        }

        ivGift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                Common.showGiftDialog(x1_ThankyouActivity.this);
            }
        });

    }

    /**
     * An empty body with no super call means back does nothing here.
     */
    @Override
    public void onBackPressed() {
    }

}
