/*
 * Plays one media item, passed as a Parcelable extra under "MediaKey", in a looping ExoPlayer with
 * a mute toggle. Interstitial and banner ads are shown only when on/off flags in the first entry
 * of a shared ad-model list allow them. The "BannerAdLoadPlace" preference picks whether the
 * banner is shown from onCreate or onResume. onCreate must run getExtras before playVideo, because
 * playVideo reads the video field that getExtras sets. The player is paused in onPause and onStop
 * and released in onDestroy.
 */
package app.iso.gk.ui.viewer

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import app.iso.gk.R
import app.iso.gk.databinding.ActivityVideoPlayerBinding
import app.iso.gk.localAd.SplashActivity
import app.iso.gk.model.MediaItemObj
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.pesonal.adsdk.ADS_SplashActivity
import com.pesonal.adsdk.AppManage

class VideoPlayerActivity : AppCompatActivity() {
    private var video: MediaItemObj? = null
    /**
     * Lazy, so the player is built on first use in setupPlayerView. REPEAT_MODE_ONE makes the
     * single item loop endlessly.
     */
    private val exoPlayer by lazy { SimpleExoPlayer.Builder(this).build().apply { repeatMode = Player.REPEAT_MODE_ONE }}
    /**
     * Lazy inflation is forced by setContentView(binding.root) in onCreate.
     */
    private val binding by lazy { ActivityVideoPlayerBinding.inflate(layoutInflater) }


    override fun onResume() {
        super.onResume()
        // The banner is shown here only if the stored place equals "onResume" in any letter case.
        // onCreate has a matching "onCreate" branch. A missing preference gives "", which matches
        // neither branch.
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace","").equals("onResume", ignoreCase = true)){
            // The null and size checks guard the get(0) call below.
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size > 0) {
                if (ADS_SplashActivity.adModelArrayList.get(0).getVideoPlayerActivity_ON_OFF_BannerAds().equals("on", ignoreCase = true)) {
                    AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0])
                }
            }
        }
    }

    override fun onBackPressed() {
    // super.onBackPressed is not called, so leaving the screen is left entirely to
    // AppManage.CloseActivityWithAds.
    AppManage.getInstance(this).CloseActivityWithAds(this, "true");
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Both ad kinds hang on the first list entry; if the list is null or empty, onCreate shows
        // no ads at all.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size > 0) {
//Interstial
            if (SplashActivity.adModelArrayList.get(0).VideoPlayerActivity_ON_OFF_InterAds.equals("on", ignoreCase = true)) {
           AppManage.getInstance(this).loadInterstitialAd(this);
           AppManage.getInstance(this@VideoPlayerActivity).ShowInterstitialAdsOnCreate(this@VideoPlayerActivity);
            }
//Banner
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace","").equals("onCreate", ignoreCase = true)){
                if (SplashActivity.adModelArrayList.get(0).VideoPlayerActivity_ON_OFF_BannerAds.equals("on", ignoreCase = true)) {
                    AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0])
                }
            }
        }

        // This order matters: the extra is read first, then the player is attached to the view,
        // then the button is wired, and finally playback starts.
        getExtras()
        setupPlayerView()
        setListeners()
        playVideo()
    }

    private fun setupPlayerView() {
        binding.playerView.player = exoPlayer
    }

    private fun setListeners() {
        // If overlayFrameLayout is null, no listener is set. rootView is the top of the view
        // hierarchy, so the button is looked up across the whole window.
        binding.playerView.overlayFrameLayout?.rootView?.apply {
            val btnVolumeControl = findViewById<ImageButton>(R.id.btnVolumeControl)
            btnVolumeControl.setOnClickListener {view ->
                exoPlayer.volume = if (exoPlayer.volume == 1f) 0f else 1f
                // The icon is chosen from the volume just set, so it always matches the new state.
                btnVolumeControl.setImageResource(if (exoPlayer.volume == 1f) R.drawable.ic_volume_on else R.drawable.ic_volume_off)
            }
        }
    }

    private fun playVideo() {
        video?.let {
            exoPlayer.apply {
                // A missing extra leaves video null and nothing plays. An item without a uri
                // throws here.
                setMediaItem(MediaItem.fromUri(it.uri!!))
                playWhenReady = true
                // Seeking to window 0, position 0 before prepare makes playback start from the
                // beginning.
                seekTo(0, 0)
                prepare()
            }
        }
    }

    private fun getExtras() {
        video = intent.extras?.getParcelable("MediaKey")
    }

    override fun onStop() {
        super.onStop()
        // onPause has already paused the player, so this call repeats it. The player is kept until
        // onDestroy.
        exoPlayer.pause()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // After release the player cannot be reused.
        exoPlayer.release()
    }
}
