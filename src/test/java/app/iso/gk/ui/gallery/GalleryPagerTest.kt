/*
 * Opens GalleryPagerActivity the way the Library does, by setting App.mediaItems and
 * LibraryFragment.currentPosition before building it. It then checks favorite toggling per page,
 * the video card and full player, share, delete with and without a permission round-trip, and the
 * wallpaper flow through uCrop. setUp seeds three items and keeps the MediaStoreProvider returned
 * by Phone.fill, so one test can switch on askBeforeDelete. It also snapshots Phone.items() as
 * items, which the delete tests compare the store against afterwards.
 */
package app.iso.gk.ui.gallery

import android.app.Activity
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.iso.gk.Phone
import app.iso.gk.R
import app.iso.gk.main.App
import app.iso.gk.model.MediaItemObj
import app.iso.gk.ui.bottomsheet.MediaBottomSheet
import app.iso.gk.ui.bottomsheet.SetWallpaperImageBottomSheet
import app.iso.gk.databinding.CardGalleryPagerBinding
import app.iso.gk.ui.mainnavigation.LibraryFragment
import app.iso.gk.ui.viewer.VideoPlayerActivity
import app.iso.gk.utils.WallpaperState
import app.iso.gk.viewmodel.DeleteMediaViewModel
import app.iso.gk.viewmodel.FavoritesViewModel
import app.iso.gk.viewmodel.ImageWallpaperViewModel
import com.google.android.exoplayer2.ui.PlayerView
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import mediastore.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryPagerTest {
    private lateinit var store: MediaStoreProvider
    private lateinit var items: List<MediaItemObj>

    @Before
    fun setUp() {
        Phone.reset()
        store = Phone.fill(
            Phone.picture("Camera", "a.png", 3000),
            Phone.picture("Camera", "b.png", 2000),
            Phone.video("Camera", "c.mp4", 1000, 5000)
        )
        items = Phone.items() // newest first: a.png, b.png, c.mp4
    }

    /** Opens the pager as the Library does after a tap on [position]. */
    private fun open(position: Int): GalleryPagerActivity {
        // These statics must be set before buildActivity, since the pager reads them while it is
        // created. They outlive a test, so every open rewrites them.
        App.mediaItems = items
        LibraryFragment.currentPosition = position
        return Robolectric.buildActivity(GalleryPagerActivity::class.java).setup().get().also { Phone.idle() }
    }

    private fun GalleryPagerActivity.click(id: Int) {
        findViewById<View>(id).performClick(); Phone.idle()
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) while no page is fully visible, such as mid-scroll.
     */
    private fun GalleryPagerActivity.shownPage() =
        (findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition()

    @Test
    fun opensAtTappedItemAndFavoriteTogglesTheSelectedPage() {
        val pager = open(1)
        assertEquals(1, pager.shownPage())
        val favorites = ViewModelProvider(pager)[FavoritesViewModel::class.java].favorites
        // Reads which drawable resource the button's current image was created from.
        val icon = { shadowOf(pager.findViewById<ImageButton>(R.id.btnFavorite).drawable).createdFromResId }
        assertEquals(R.drawable.ic_not_favorite, icon())

        pager.click(R.id.btnFavorite)
        // Only the shown page (item 1) becomes a favorite.
        assertTrue(Phone.await { favorites.value?.map { it.id } == listOf(items[1].id) })
        assertEquals(R.drawable.ic_favorites, icon())
        pager.click(R.id.btnFavorite)
        assertTrue(Phone.await { favorites.value?.isEmpty() == true })
        assertEquals(R.drawable.ic_not_favorite, icon())

        // Swipe to the video: the buttons now act on it.
        pager.findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(2)
        // Thirty 100 ms steps give the smooth scroll three seconds of main-looper time to settle
        // on page 2.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(2, pager.shownPage())
        pager.click(R.id.btnFavorite)
        // The earlier un-favorite left the list empty, so only the video's id is in it now.
        assertTrue(Phone.await { favorites.value?.map { it.id } == listOf(items[2].id) })
        assertEquals(R.drawable.ic_favorites, icon())
    }

    @Test
    fun itemAlreadyFavoriteOpensWithTheFavoriteIconWhenFavoritesArriveFirst() {
        val first = open(1)
        val stored = ViewModelProvider(first)[FavoritesViewModel::class.java].favorites
        first.click(R.id.btnFavorite)
        assertTrue(Phone.await { stored.value?.map { it.id } == listOf(items[1].id) })

        // Opened again: the favorites are loaded before the first page is attached.
        LibraryFragment.currentPosition = 1
        // Stops after start, so the first page is not yet bound. The favorites written by the
        // first pager are awaited before postCreate, resume and visible bind it.
        val controller = Robolectric.buildActivity(GalleryPagerActivity::class.java).create().start()
        val pager = controller.get()
        val favorites = ViewModelProvider(pager)[FavoritesViewModel::class.java].favorites
        assertTrue(Phone.await { favorites.value?.isNotEmpty() == true })
        controller.postCreate(null).resume().visible(); Phone.idle()
        assertEquals(1, pager.shownPage())
        val icon = { shadowOf(pager.findViewById<ImageButton>(R.id.btnFavorite).drawable).createdFromResId }
        assertEquals(R.drawable.ic_favorites, icon())
        pager.click(R.id.btnFavorite)
        assertTrue(Phone.await { favorites.value?.isEmpty() == true })
        assertEquals(R.drawable.ic_not_favorite, icon())
    }

    @Test
    fun videoPagePlaysInItsCardWithVolumeAndFullPlayerButtons() {
        val pager = open(2)
        // Page 2 is the video, laid out because the pager opened on it.
        val page = pager.findViewById<RecyclerView>(R.id.recyclerView).layoutManager!!.findViewByPosition(2)!!
        val card = CardGalleryPagerBinding.bind(page)
        assertTrue(card.mediaPlayer.getChildAt(0) is PlayerView)
        val volume = { shadowOf(card.btnVolume.drawable).createdFromResId }
        // The inline video starts muted, and one click turns the sound on.
        assertEquals(R.drawable.ic_volume_off, volume())
        card.btnVolume.performClick(); Phone.idle()
        assertEquals(R.drawable.ic_volume_on, volume())

        card.btnPlayVideo.performClick()
        val player = shadowOf(pager).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, player.component!!.className)
        // The full player gets the same item under MediaKey.
        assertEquals(items[2], player.getParcelableExtra<MediaItemObj>("MediaKey"))
    }

    @Test
    fun shareSendsTheItemThroughAChooser() {
        val pager = open(0)
        pager.click(R.id.btnShare)
        val chooser = shadowOf(pager).nextStartedActivity
        // Share wraps an ACTION_SEND with the item's URI and MIME type in a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(items[0].uri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals("image/png", send.type)
    }

    private fun GalleryPagerActivity.confirmDelete() {
        click(R.id.btnDelete)
        // Only the dialog's positive button goes on to delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Phone.idle()
    }

    @Test
    fun deleteAfterConfirmingRemovesTheItemAndClosesThePager() {
        val pager = open(1)
        pager.confirmDelete()
        assertTrue(Phone.await { pager.isFinishing })
        // Items 0 and 2 remain, in their original order.
        assertEquals(listOf(items[0].id, items[2].id), Phone.items().map { it.id })
    }

    @Test
    fun refusedDeleteAsksTheUserAndDeletesOnceAgreed() {
        // With askBeforeDelete set, the store refuses the delete, so the view model must publish
        // an IntentSender to ask the user.
        store.askBeforeDelete = true
        val pager = open(2)
        pager.confirmDelete()
        val request = ViewModelProvider(pager)[DeleteMediaViewModel::class.java].permissionForDeleteMedia
        assertTrue(Phone.await { request.value != null })
        val asked = shadowOf(pager).lastIntentSenderRequest
        // The pager must launch exactly the sender the view model published. Nothing is deleted
        // yet, and the pager stays open.
        assertSame(request.value, asked.intentSender)
        assertEquals(3, Phone.items().size)
        assertFalse(pager.isFinishing)

        // Answering RESULT_OK through the registry makes the pager delete and close.
        pager.activityResultRegistry.dispatchResult(asked.requestCode, Activity.RESULT_OK, null)
        assertTrue(Phone.await { pager.isFinishing })
        assertEquals(listOf(items[0].id, items[1].id), Phone.items().map { it.id })
    }

    @Test
    fun menuWallpaperCropsAndSetsTheHomeScreen() {
        val pager = open(0)
        pager.click(R.id.btnMenu)
        // The bottom sheets are looked up by the tags "menu" and "wallaper", as the pager
        // registers them.
        val menu = pager.supportFragmentManager.findFragmentByTag("menu") as MediaBottomSheet
        menu.dialog!!.findViewById<View>(R.id.btnSetWallpaper).performClick(); Phone.idle()
        val sheet = pager.supportFragmentManager.findFragmentByTag("wallaper") as SetWallpaperImageBottomSheet
        sheet.dialog!!.findViewById<View>(R.id.btnHomeScreen).performClick(); Phone.idle()

        // Choosing the home screen starts uCrop for a result, with the shown picture as input.
        val crop = shadowOf(pager).nextStartedActivityForResult.intent
        assertEquals(UCropActivity::class.java.name, crop.component!!.className)
        assertEquals(items[0].uri, crop.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))

        // uCrop answers with the cropped picture.
        val cropped = Phone.picture("crop", "cropped.png", 0, 4, 6)
        val state = ViewModelProvider(pager)[ImageWallpaperViewModel::class.java].wallpaperState
        shadowOf(pager).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)))
        assertTrue(Phone.await { state.value == WallpaperState.ON_COMPLETE })
        val wallpapers = shadowOf(WallpaperManager.getInstance(pager))
        // Only the home screen (FLAG_SYSTEM) gets the 4 px bitmap; the lock screen stays unset.
        assertEquals(4, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.width)
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertTrue(pager.findViewById<View>(R.id.animFinish).isShown)

        // A crop result that can't be read leaves an error.
        val missing = Uri.fromFile(File(pager.cacheDir, "missing.png"))
        shadowOf(pager).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, missing))
        assertTrue(Phone.await { state.value == WallpaperState.ON_ERROR })
        assertEquals("Error on change wallpaper...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun videoMenuHasNoWallpaperEntry() {
        val pager = open(2)
        pager.click(R.id.btnMenu)
        val menu = pager.supportFragmentManager.findFragmentByTag("menu") as MediaBottomSheet
        // For a video the wallpaper entry is not shown, while the details entry still is.
        assertFalse(menu.dialog!!.findViewById<View>(R.id.btnSetWallpaper).isShown)
        assertTrue(menu.dialog!!.findViewById<View>(R.id.btnDetails).isShown)
    }
}
