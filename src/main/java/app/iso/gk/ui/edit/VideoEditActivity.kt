/*
 * Plays one video passed in as a MediaItemObj under MediaKey in an ExoPlayer and gives its uri to
 * a timeline view. The player is created lazily, prepared in onCreate, paused in onPause and
 * released in onDestroy. Ads follow the same pattern as the photo editor: an interstitial, plus a
 * banner in onCreate or onResume depending on BannerAdLoadPlace, gated by this screen's flags in
 * the first ad model.
 */
package app.iso.gk.ui.edit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.iso.gk.R
import app.iso.gk.databinding.ActivityVideoEditBinding
import app.iso.gk.localAd.SplashActivity
import app.iso.gk.model.MediaItemObj
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.pesonal.adsdk.ADS_SplashActivity
import com.pesonal.adsdk.AppManage

class VideoEditActivity : AppCompatActivity() {

    private val binding by lazy { ActivityVideoEditBinding.inflate(layoutInflater) }

    /**
     * Created on first access, which is the playerView assignment in onCreate. The same instance
     * is paused and released later.
     */
    private val exoPlayer by lazy { ExoPlayer.Builder(this).build() }

    private var video: MediaItemObj? = null

    override fun onResume() {
        super.onResume()
        // As on the other screens: the banner loads here only when the stored place is "onResume".
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "")
                .equals("onResume", ignoreCase = true)
        ) {
            // Both checks guard the [0] access below, so a null or empty list skips the banner.
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size > 0) {
                if (ADS_SplashActivity.adModelArrayList[0].VideoEditActivity_ON_OFF_BannerAds
                        .equals("on", ignoreCase = true)
                ) {
                    AppManage.getInstance(this).showBanner(
                        findViewById(R.id.banner_container),
                        AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        AppManage.getInstance(this).CloseActivityWithAds(this, "true")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The interstitial and the onCreate banner share this one guard, so with no ad models
        // neither is shown.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size > 0) {
            if (SplashActivity.adModelArrayList[0].VideoEditActivity_ON_OFF_InterAds
                    .equals("on", ignoreCase = true)
            ) {
                AppManage.getInstance(this).loadInterstitialAd(this)
                AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this)
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "")
                    .equals("onCreate", ignoreCase = true)
            ) {
                if (SplashActivity.adModelArrayList[0].VideoEditActivity_ON_OFF_BannerAds
                        .equals("on", ignoreCase = true)
                ) {
                    AppManage.getInstance(this).showBanner(
                        findViewById(R.id.banner_container),
                        AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]
                    )
                }
            }
        }

        video = intent.extras?.getParcelable("MediaKey")
        binding.playerView.player = exoPlayer
        // Without a uri, the player stays attached but empty, and the timeline gets no video.
        video?.uri?.let { uri ->
            exoPlayer.setMediaItem(MediaItem.fromUri(uri))
            // prepare alone does not start playback, since playWhenReady is false unless it is
            // set.
            exoPlayer.prepare()
            binding.timelineView.videoUri = uri
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the player and its position, so playback can continue when the screen
        // returns.
        exoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is the player's last use; after release it cannot play again.
        exoPlayer.release()
    }
}
