/*
 * Edits one picture passed in as a MediaItemObj under MediaKey. The picture loads into the
 * PhotoEditor view, stickers from a horizontal list are drawn onto it, undo and redo step through
 * the editor's history, and save writes the result as a new PNG in the media store. Ads run
 * alongside: an interstitial, plus a banner in onCreate or onResume depending on the stored
 * BannerAdLoadPlace, each gated by this screen's on/off flags in the first ad model. Back
 * navigation goes through AppManage's close call instead of the default.
 */
package app.iso.gk.ui.edit

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.iso.gk.R
import app.iso.gk.adapter.StickerAdapter
import app.iso.gk.databinding.ActivityPhotoEditBinding
import app.iso.gk.localAd.SplashActivity
import app.iso.gk.model.MediaItemObj
import app.iso.gk.utils.StickerListener
import app.iso.gk.utils.setThumbnail
import app.iso.gk.utils.showMessage
import com.pesonal.adsdk.ADS_SplashActivity
import com.pesonal.adsdk.AppManage
import ja.burhanrashid52.photoeditor.OnSaveBitmap
import ja.burhanrashid52.photoeditor.PhotoEditor

class PhotoEditActivity : AppCompatActivity(), StickerListener {

    /**
     * Inflated on first use, which is setContentView in onCreate.
     */
    private val binding by lazy { ActivityPhotoEditBinding.inflate(layoutInflater) }

    /**
     * Built on first use, after onCreate has set the content view, because the builder needs
     * binding.photoEditorView.
     */
    private val photoEditor by lazy { PhotoEditor.Builder(this, binding.photoEditorView).build() }

    private var media: MediaItemObj? = null

    override fun onResume() {
        super.onResume()
        // As on the other screens: the banner loads here only when the stored place is "onResume".
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "")
                .equals("onResume", ignoreCase = true)
        ) {
            // Both checks guard the [0] access below, so a null or empty list skips the banner.
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size > 0) {
                if (ADS_SplashActivity.adModelArrayList[0].PhotoEditActivity_ON_OFF_BannerAds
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
        // super.onBackPressed is not called, so closing the screen is left to AppManage.
        AppManage.getInstance(this).CloseActivityWithAds(this, "true")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The interstitial and the onCreate banner share this one guard, so with no ad models
        // neither is shown.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size > 0) {
            if (SplashActivity.adModelArrayList[0].PhotoEditActivity_ON_OFF_InterAds
                    .equals("on", ignoreCase = true)
            ) {
                AppManage.getInstance(this).loadInterstitialAd(this)
                AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this)
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "")
                    .equals("onCreate", ignoreCase = true)
            ) {
                if (SplashActivity.adModelArrayList[0].PhotoEditActivity_ON_OFF_BannerAds
                        .equals("on", ignoreCase = true)
                ) {
                    AppManage.getInstance(this).showBanner(
                        findViewById(R.id.banner_container),
                        AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]
                    )
                }
            }
        }

        // A missing extra leaves media null, and the editor view then gets no picture.
        media = intent.extras?.getParcelable("MediaKey")
        media?.uri?.let { binding.photoEditorView.source.setThumbnail(it, true) }

        binding.bottomSheet.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.bottomSheet.recyclerView.adapter = StickerAdapter(this)

        setListeners()
    }

    private fun setListeners() {
        binding.btnUndo.setOnClickListener { photoEditor.undo() }
        binding.btnRedo.setOnClickListener { photoEditor.redo() }
        binding.btnSave.setOnClickListener {
            binding.animSettingWallpaper.visibility = View.VISIBLE
            binding.animSettingWallpaper.playAnimation()
            // The progress animation starts before the save and is hidden in onBitmapReady whether
            // the save succeeds or fails.
            photoEditor.saveAsBitmap(object : OnSaveBitmap {
                override fun onBitmapReady(saveBitmap: Bitmap) {
                    // runCatching turns any exception from saveImage, including a failed !! on a
                    // null insert or stream, into a failed result. The failure message is then
                    // shown instead of the app crashing.
                    val saved = runCatching { saveImage(saveBitmap) }
                    binding.animSettingWallpaper.visibility = View.GONE
                    if (saved.isSuccess) {
                        binding.animDoneWallpaper.visibility = View.VISIBLE
                        binding.animDoneWallpaper.playAnimation()
                        // The done animation hides itself after DONE_SHOWN_MS, which is 1500 ms.
                        binding.animDoneWallpaper.postDelayed(
                            { binding.animDoneWallpaper.visibility = View.GONE }, DONE_SHOWN_MS
                        )
                    } else {
                        showMessage(getString(R.string.edit_save_failed))
                    }
                }
            })
        }
    }

    /** Writes [bitmap] as a new PNG picture of the media store. */
    private fun saveImage(bitmap: Bitmap) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "edit_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // insert creates the media store row first. The bitmap is then written through an output
        // stream on that uri, and use closes the stream even if compress throws.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        contentResolver.openOutputStream(uri)!!.use {
            // The quality argument of 100 is required by the call, but PNG is lossless and ignores
            // it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    override fun onStickerClicked(sticker: Int) {
        // Stickers are XML shapes, so they are drawn onto a bitmap of a fixed size.
        val drawable = ContextCompat.getDrawable(this, sticker)!!
        // Setting the bounds to 200 by 200 scales the shape to fill the bitmap before it is drawn.
        // addImage then adds that bitmap to the editor.
        val bitmap = Bitmap.createBitmap(STICKER_SIZE, STICKER_SIZE, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, STICKER_SIZE, STICKER_SIZE)
        drawable.draw(Canvas(bitmap))
        photoEditor.addImage(bitmap)
    }

    companion object {
        private const val STICKER_SIZE = 200
        private const val DONE_SHOWN_MS = 1500L
    }
}
