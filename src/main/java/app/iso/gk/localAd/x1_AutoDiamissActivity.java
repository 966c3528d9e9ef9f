/*
 * Shows the x1_activity_auto_diamiss layout and calls finishAffinity 2000 ms later to close the
 * app's activities; back presses are ignored while it waits.
 */
package app.iso.gk.localAd;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.iso.gk.R;

public class x1_AutoDiamissActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x1_activity_auto_diamiss);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }

    @Override
    public void onBackPressed(){}
}
