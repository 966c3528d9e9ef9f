/*
 * Plain stand-in for the ad SDK's SingleClickListener (the ad service is not part of this build).
 * It shows no ads: it drops a second click that comes within 1000 ms of the last one taken.
 */
package com.pesonal.adsdk.myActivities;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 1000;
    private long lastClickTime = -MIN_INTERVAL_MS;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        performClick(v);
    }

    public abstract void performClick(View v);
}
