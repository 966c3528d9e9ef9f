/*
 * Shows the details of one media item received through the launching intent: thumbnail, name,
 * folder, MIME type, size and date, plus duration and pixel resolution for videos. onCreate sets
 * the layout and may load ads depending on the first ad model entry and a stored placement
 * preference. It then reads the item from the extras before filling the views, so getExtras has to
 * run first. onResume repeats the banner check for the "onResume" placement, and back presses are
 * handed to the ad manager's close call instead of the default behavior.
 */
package app.iso.gk.ui.info

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.iso.gk.R
import app.iso.gk.databinding.ActivityDetailsMediaBinding
import app.iso.gk.localAd.SplashActivity
import app.iso.gk.model.MediaItemObj
import app.iso.gk.utils.getDuration
import app.iso.gk.utils.getSize
import app.iso.gk.utils.setThumbnail

import com.pesonal.adsdk.ADS_SplashActivity
import com.pesonal.adsdk.AppManage

import java.io.FileNotFoundException

class DetailsMediaActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate, and every later access reuses
     * that same instance.
     */
    private val binding by lazy {
        ActivityDetailsMediaBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until getExtras finds a parcelable under "MediaKey", and each fill-in step skips
     * its work while it is null.
     */
    private var media: MediaItemObj? = null

    override fun onResume() {
        super.onResume()
        // The placement comparison ignores case, so the banner shows here only for the "onResume"
        // setting, while onCreate handles the "onCreate" one.
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "")
                .equals("onResume", ignoreCase = true)
        ) {
            // Only the first entry of the ad model list decides, and a null or empty list skips
            // the banner.
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size > 0) {
                if (ADS_SplashActivity.adModelArrayList[0].DetailsMediaActivity_ON_OFF_BannerAds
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

    //Creamos la función onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With a null or empty ad list all ad setup is skipped, but the media details below still
        // load.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size > 0) {
            if (SplashActivity.adModelArrayList[0].DetailsMediaActivity_ON_OFF_InterAds
                    .equals("on", ignoreCase = true)
            ) {
                AppManage.getInstance(this).loadInterstitialAd(this)
                AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this)
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "")
                    .equals("onCreate", ignoreCase = true)
            ) {
                if (SplashActivity.adModelArrayList[0].DetailsMediaActivity_ON_OFF_BannerAds
                        .equals("on", ignoreCase = true)
                ) {
                    AppManage.getInstance(this).showBanner(
                        findViewById(R.id.banner_container),
                        AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]
                    )
                }
            }
        }

        // This must come before the media block, otherwise media is still null and no view gets
        // filled.
        getExtras()

        setListeners()

        media?.let {

            it.uri?.let { uri ->
                binding.thumbnail.setThumbnail(uri, true)
            }

            binding.txtName.text = it.name
            // A folder named "Camera" shows as ".../Camera", and a null folder leaves the layout's
            // text unchanged.
            it.folderName?.let { folder ->
                binding.txtFolder.text = ".../$folder"
            }
            binding.txtMimeType.text = it.mimeType
            binding.txtSize.text = it.size.getSize(this)
            binding.txtDate.text = it.dayMonthYear

            // Both run on the main thread, and setResolution opens the file there.
            setDuration()
            setResolution()
        }
    }

    private fun setResolution() {
        media?.let {
            it.uri?.let { uri ->

                // A file that can't be opened or decoded leaves the resolution empty.
                if (it.isVideo()) {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(baseContext, uri)
                        val height = retriever
                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        val width = retriever
                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        // A video reported as 1920 wide and 1080 high shows "1920x1080".
                        binding.txtResolution.text = "${width}x$height"
                    } catch (e: RuntimeException) {
                    } finally {
                        retriever.release()
                    }
                } else {

                    // The image is decoded fully just to read its dimensions, and the stream is
                    // closed afterwards, even when decoding fails.
                    try {
                        contentResolver.openInputStream(uri).use { inputStream ->
                            val bitmap = BitmapFactory.decodeStream(inputStream)
                            bitmap?.let { b -> binding.txtResolution.text = "${b.width}x${b.height}" }
                        }
                    } catch (e: FileNotFoundException) {
                    }
                }
            }
        }
    }

    private fun setDuration() {
        media?.let {
            if (it.isVideo()) {
                // Images instead hide the title, value and separator, so no empty duration row is
                // left.
                binding.txtDuration.text = it.duration.getDuration()
            } else {
                binding.txtDurationTitle.visibility = View.GONE
                binding.txtDuration.visibility = View.GONE
                binding.separatorDuration.root.visibility = View.GONE
            }
        }
    }

    private fun setListeners() {
        binding.btnFinish.setOnClickListener {
            finish()
        }
    }

    private fun getExtras() {
        intent.extras?.let {
            // The key must match the one used by whoever starts this screen, and a missing key
            // leaves media null.
            media = it.getParcelable("MediaKey")
        }
    }
}
