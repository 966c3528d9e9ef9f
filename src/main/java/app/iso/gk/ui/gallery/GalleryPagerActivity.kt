/*
 * Shows the media in App.mediaItems as horizontal pages and keeps one shared ExoPlayer and
 * PlayerView, which are moved into whichever page is current. PageLayoutManager reports page
 * changes to playCurrentVideo. That method records mediaSelected, the item that every toolbar
 * button, bottom sheet and the favorite icon act on. Favorites, deletion and wallpaper changes go
 * through view models whose LiveData this activity observes. Deletion may first need a system
 * consent screen, and setting a wallpaper first goes through a crop screen. onCreate sets up the
 * list, then the listeners, then the observers. The player is paused in onPause, stopped in onStop
 * and released in onDestroy.
 */
package app.iso.gk.ui.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.iso.gk.R
import app.iso.gk.adapter.GalleryPagerAdapter
import app.iso.gk.databinding.ActivityGalleryPagerBinding
import app.iso.gk.databinding.CardGalleryPagerBinding
import app.iso.gk.localAd.SplashActivity
import app.iso.gk.main.App
import app.iso.gk.model.MediaItemObj
import app.iso.gk.ui.bottomsheet.MediaBottomSheet
import app.iso.gk.ui.bottomsheet.MediaBottomSheet.MediaMenuAction
import app.iso.gk.ui.bottomsheet.SetWallpaperImageBottomSheet
import app.iso.gk.ui.bottomsheet.SetWallpaperImageBottomSheet.TypeScreen
import app.iso.gk.ui.edit.PhotoEditActivity
import app.iso.gk.ui.edit.VideoEditActivity
import app.iso.gk.ui.info.DetailsMediaActivity
import app.iso.gk.ui.mainnavigation.LibraryFragment
import app.iso.gk.ui.viewer.VideoPlayerActivity
import app.iso.gk.utils.PageLayoutManager
import app.iso.gk.utils.WallpaperState
import app.iso.gk.utils.getCropIntent
import app.iso.gk.utils.shareMedia
import app.iso.gk.utils.showDeleteDialog
import app.iso.gk.utils.showMessage
import app.iso.gk.viewmodel.DeleteMediaViewModel
import app.iso.gk.viewmodel.FavoritesViewModel
import app.iso.gk.viewmodel.ImageWallpaperViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.pesonal.adsdk.ADS_SplashActivity
import com.pesonal.adsdk.AppManage
import com.yalantis.ucrop.UCrop
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements four callback interfaces so that the layout manager, the player and both bottom
 * sheets all report back to this one activity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class GalleryPagerActivity : Hilt_GalleryPagerActivity(),
    PageLayoutManager.OnPageChangeListener,
    Player.Listener,
    MediaBottomSheet.MediaMenuListener,
    SetWallpaperImageBottomSheet.SetWallpaperListener {

    /**
     * Binding of the page card that holds the player right now. It stays null until
     * playCurrentVideo finds a laid-out view for a page, and onPlaybackStateChanged uses it to
     * hide that card's thumbnail.
     */
    private var currentGalleryPagerBinding: CardGalleryPagerBinding? = null
    companion object {
        /**
         * Shared by every instance of this activity. playCurrentVideo compares it with the
         * requested position so that a video that is already playing is not restarted.
         */
        var currentPlayPosition = -1
    }


    override fun onBackPressed() {
        // Back presses are handed to AppManage to close the activity instead of using the default
        // back handling.
        AppManage.getInstance(this).CloseActivityWithAds(this, "true")
    }


    internal val binding by lazy { ActivityGalleryPagerBinding.inflate(layoutInflater) }
    /**
     * Built on first use. It loops the current item and starts muted at volume 0, which the volume
     * button in each video card toggles.
     */
    private val exoPlayer by lazy {
        ExoPlayer.Builder(this).build().apply {
            repeatMode = Player.REPEAT_MODE_ALL
            volume = 0f
        }
    }
    /**
     * Built-in controls are off, so play and pause are handled by the click listener that
     * playCurrentVideo sets on the card.
     */
    private val playerView by lazy { PlayerView(this).apply {
        useController = false
        player = exoPlayer
    } }

    /**
     * Adapter positions index App.mediaItems, the same index that LibraryFragment.currentPosition
     * holds.
     */
    private val adapter by lazy {
        GalleryPagerAdapter(App.mediaItems, this@GalleryPagerActivity)
    }

    private var mediaSelected: MediaItemObj? = null
    private var typeScreen: TypeScreen? = null

    private val wallpaperViewModel: ImageWallpaperViewModel by viewModels()
    private val favoritesViewModel: FavoritesViewModel by viewModels()
    /**
     * Ids of the favorited media. The favorites observer refills this set, and setFavoriteIcon
     * checks the selected item against it.
     */
    private val favoritesKeys = hashSetOf<Long>()
    private val deleteMediaViewModel: DeleteMediaViewModel by viewModels()

    /**
     * When deletion needs user consent, the view model emits an IntentSender that is launched
     * here. Only a RESULT_OK lets deletePendingMedia finish; a cancel leaves the media in place.
     */
    private val deleteMediaForResult = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK)
            deleteMediaViewModel.deletePendingMedia()
    }

    /**
     * Reads the cropped image from UCrop's result. It needs typeScreen to have been set by
     * onSetWallpaperBtnClicked; a cancelled crop, a missing output or a null typeScreen sets
     * nothing.
     */
    private val requestCropImage = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val resultUri = it.data?.let { intent ->
                UCrop.getOutput(intent)
            }
            resultUri?.let { uri ->
                typeScreen?.let { type ->
                    wallpaperViewModel.setWallpaper(uri, type)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Ad setup runs only when the ad list has at least one entry, and its first entry decides
        // which ads are on.
        if (SplashActivity.adModelArrayList != null && SplashActivity.adModelArrayList.size > 0) {

            if (SplashActivity.adModelArrayList.get(0).GalleryPagerActivity_ON_OFF_InterAds.equals("on", ignoreCase = true)) {
                AppManage.getInstance(this).loadInterstitialAd(this)
                AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this)
            }

            // The shared preference BannerAdLoadPlace picks whether the banner is shown here or in
            // onResume, so each value matches at most one of the two paths.
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equals("onCreate", ignoreCase = true)) {
                if (SplashActivity.adModelArrayList.get(0).GalleryPagerActivity_ON_OFF_BannerAds.equals("on", ignoreCase = true)) {
                    AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0])
                }
            }
        }
        setupRecyclerView()
        setListeners()
        setObservers()
    }

    private fun setupRecyclerView() {
        // The activity is passed as the page listener, so onPageAttached and onPageSelected drive
        // playback.
        binding.recyclerView.layoutManager = PageLayoutManager(RecyclerView.HORIZONTAL, this, this)
        binding.recyclerView.adapter = adapter
        // Opens at the item chosen in the library; onPageAttached then plays that same position.
        binding.recyclerView.scrollToPosition(LibraryFragment.currentPosition)
    }

    private fun setObservers() {
        // The whole set is replaced on each emission, so removed favorites drop out. The icon is
        // then refreshed for the current item.
        favoritesViewModel.favorites.observe(this) { favorites ->
            favoritesKeys.clear()
            favoritesKeys.addAll(favorites.map { it.id })
            setFavoriteIcon()
        }

        // After a deletion is reported, the item is also removed from favorites and the pager
        // closes, because its page no longer has media behind it.
        deleteMediaViewModel.mediaDeleted.observe(this) {
            if (it){
                mediaSelected?.let { media ->
                    favoritesViewModel.deleteFavorite(media)
                }
                finish()
            }
        }

        deleteMediaViewModel.permissionForDeleteMedia.observe(this) { intentSender ->
            intentSender?.let { intentSender ->
                deleteMediaForResult.launch(IntentSenderRequest.Builder(intentSender).build())
            }
        }

        // Null states are ignored. On completion the loading animation is swapped for the finish
        // animation, which is hidden after 1500 ms.
        wallpaperViewModel.wallpaperState.observe(this){ state->
            state ?: return@observe
            when(state){
                WallpaperState.ON_START->{
                    binding.animLoading.visibility = View.VISIBLE
                    binding.animLoading.playAnimation()
                }
                WallpaperState.ON_COMPLETE->{
                    binding.animLoading.cancelAnimation()
                    binding.animLoading.visibility = View.GONE
                    binding.animFinish.visibility = View.VISIBLE
                    binding.animFinish.playAnimation()
                    binding.animFinish.postDelayed(
                        {
                            binding.animFinish.visibility = View.GONE
                        },1500
                    )
                }
                WallpaperState.ON_ERROR->{
                    this.showMessage("Error on change wallpaper...")
                    binding.animLoading.cancelAnimation()
                    binding.animLoading.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    private fun setListeners() {
        binding.btnFinish.setOnClickListener {
            finish()
        }

        binding.btnFavorite.setOnClickListener {
            // Only asks for the toggle; the icon changes once the favorites LiveData emits the new
            // list.
            mediaSelected?.let { favoritesViewModel.toggleFavorite(it) }
        }

        binding.btnShare.setOnClickListener {
            mediaSelected?.let {
                shareMedia(it)
            }
        }

        binding.btnDelete.setOnClickListener {
            mediaSelected?.let { media ->
                showDeleteDialog(media){ d, _ ->
                    deleteMediaViewModel.deleteMedia(media)
                    d.dismiss()
                }
            }
        }

        binding.btnMenu.setOnClickListener {
            mediaSelected?.let { media->
                val btnSheet = MediaBottomSheet(media.isVideo(), this)
                btnSheet.show(supportFragmentManager ,"menu")
            }
        }

        binding.btnEdit.setOnClickListener {
            mediaSelected?.let { media ->
                val intent = if (media.isVideo().not()){
                        Intent(this, PhotoEditActivity::class.java)
                    }else {
                        Intent(this, VideoEditActivity::class.java)
                    }
                intent.putExtra("MediaKey", media)
                startActivity(intent)
            }
        }

        // Registers for onPlaybackStateChanged. onDestroy removes this listener before releasing
        // the player.
        exoPlayer.addListener(this)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // The thumbnail stays over the player until the first frame can be shown, so the page
        // never appears blank while the video loads.
        if (playbackState == Player.STATE_READY){
            currentGalleryPagerBinding?.thumbnail?.isGone = true
        }
    }

    override fun onPageAttached() {
        // No page-selected event arrives for the first page, so the position used to open the
        // pager is played, and its favorite icon set, instead.
        playCurrentVideo(LibraryFragment.currentPosition)
        setFavoriteIcon()
    }

    override fun onPageSelected(position: Int, isBottom: Boolean) {
        playCurrentVideo(position)
        setFavoriteIcon()
    }

    override fun onResume() {
        super.onResume()
        if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "")
                .equals("onResume", ignoreCase = true)
        ) {
            if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size > 0) {
                if (ADS_SplashActivity.adModelArrayList.get(0).GalleryPagerActivity_ON_OFF_BannerAds
                        .equals("on", ignoreCase = true)
                ) {
                    AppManage.getInstance(this).showBanner(
                        findViewById(R.id.banner_container),
                        AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]
                    )
                }
            }
        }
        // Only videos are reloaded, and playVideo starts them from the beginning because onStop
        // stopped the player.
        if (mediaSelected?.isVideo() == true) playVideo()
        setFavoriteIcon()
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the loaded item, so playback stops while another screen covers this one.
        exoPlayer.pause()
    }

    override fun onStop() {
        super.onStop()
        exoPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // While the pager runs, playCurrentVideo keeps this static position in step with the
        // visible page; it is set back to 0 when the pager is destroyed.
        LibraryFragment.currentPosition = 0
        exoPlayer.removeListener(this)
        exoPlayer.release()
    }

    private fun playCurrentVideo(position: Int) {
        // mediaSelected is updated before the early return, so the toolbar always acts on the page
        // just reported, even when playback is left alone.
        mediaSelected = adapter.getMedia(position)
        // Example: the current page is 3 and it is playing; selecting page 3 again returns here
        // without reloading the video.
        if (position == currentPlayPosition && exoPlayer.isPlaying)return
        LibraryFragment.currentPosition = position
        // If the page has no laid-out view yet, the method returns before currentPlayPosition is
        // updated, so a later call for the same position is not skipped.
        val currentView = binding.recyclerView.layoutManager?.
        findViewByPosition(position) ?: return
        currentGalleryPagerBinding = CardGalleryPagerBinding.bind(currentView)
        currentPlayPosition = position

        val currentCard = currentGalleryPagerBinding ?: return

        // For an image the shared player is paused, so the previous page's video stops playing
        // behind it.
        mediaSelected?.let { media ->
            if (media.isVideo()) {
                // The listeners are set again for each new current card, so their closures capture
                // this card and this media.
                currentCard.mediaPlayer.setOnClickListener {
                    if (exoPlayer.isPlaying) {
                        exoPlayer.pause()
                        currentCard.btnPlay.visibility = View.VISIBLE
                    } else {
                        exoPlayer.play()
                        currentCard.btnPlay.visibility = View.GONE
                    }
                }

                currentCard.btnVolume.setOnClickListener {
                    // Toggles between muted and full volume. Example: from the starting 0 it
                    // becomes 1, and the adapter is told volume is enabled so that its icons can
                    // match.
                    exoPlayer.volume = if (exoPlayer.volume == 1f) 0f else 1f
                    adapter.setVolumeEnabled(exoPlayer.volume == 1f)
                    adapter.toggleIconVolume()
                }

                currentCard.btnPlayVideo.setOnClickListener {
                    with(Intent(this, VideoPlayerActivity::class.java)) {
                        putExtra("MediaKey", media)
                        startActivity(this)
                    }
                }

                // Move the shared player view into the current page before playing
                with(currentCard.mediaPlayer){
                    // The view is moved first, so the video shows in the new page and not in the
                    // card left behind.
                    movePlayerView(this)
                    playVideo()
                }
            } else exoPlayer.pause()
        }
    }

    /**
     * Does nothing until a page has been selected.
     */
    private fun setFavoriteIcon() {
        mediaSelected?.let {
            binding.btnFavorite.setImageResource(
                if (favoritesKeys.contains(it.id)) R.drawable.ic_favorites
                else R.drawable.ic_not_favorite
            )
        }
    }

    private fun movePlayerView(rootView: ViewGroup){
        // A View can have only one parent, so addView would throw if the player view were still
        // attached to the previous card.
        playerView.parent?.let {
            (it as ViewGroup).removeView(playerView)
        }
        // Index 0 draws the player beneath the card's other children, so the thumbnail and buttons
        // stay on top of it.
        rootView.addView(playerView, 0)
    }

    private fun playVideo() {
        mediaSelected?.uri?.let { uri->
            with(exoPlayer){
                // Loads the item, seeks to position 0 of item 0 and then prepares it. Because
                // playWhenReady is set, playback begins once it is ready.
                setMediaItem(MediaItem.fromUri(uri))
                playWhenReady = true
                seekTo(0, 0)
                prepare()
            }
        }
    }

    override fun onMediaMenuBtnClicked(mediaMenuAction: MediaMenuAction) {
        when (mediaMenuAction) {
            // Only images open the wallpaper sheet; for a video this action does nothing.
            MediaMenuAction.SET_AS_WALLPAPER -> {
                mediaSelected?.let { media->
                    if (media.isVideo().not()){
                        val btnSheet = SetWallpaperImageBottomSheet(this)
                        btnSheet.show(supportFragmentManager ,"wallaper")
                    }
                }
            }

            MediaMenuAction.DETAILS -> {
                mediaSelected?.let { media ->
                    with(Intent(this, DetailsMediaActivity::class.java)){
                        putExtra("MediaKey", media)
                        startActivity(this)
                    }
                }
            }

            else -> Unit
        }
    }

    override fun onSetWallpaperBtnClicked(typeScreen: TypeScreen) {
        // The chosen screen type is stored before the crop is launched, because the crop result
        // callback reads it back.
        mediaSelected?.let { media ->
            this.typeScreen = typeScreen
            val uri = media.uri!!
            val intent = getCropIntent(uri, true)
            requestCropImage.launch(intent)
        }
    }

}
