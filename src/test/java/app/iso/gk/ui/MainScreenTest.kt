/*
 * Runs MainActivity under Robolectric against three seeded media items (two pictures and one
 * video) and checks launch, bottom navigation, the library grid, the permission refusal, pinch
 * zoom, live MediaStore updates, search and the back button. Each test goes through launch(),
 * which can grant storage first, drives the activity through setup and then idles the main looper.
 * The extension helpers chain together: host() finds the nav host, list() takes the RecyclerView
 * of its current primary destination, and names() reads that list's adapter. Results that arrive
 * asynchronously are checked by asserting the boolean that Phone.await returns. Direct UI changes
 * are read right after Phone.idle.
 */
package app.iso.gk.ui

import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.iso.gk.Phone
import app.iso.gk.R
import app.iso.gk.adapter.LibraryAdapter
import app.iso.gk.localAd.x1_AutoDiamissActivity
import app.iso.gk.localAd.x1_ThankyouActivity
import app.iso.gk.main.App
import app.iso.gk.ui.album.AlbumInfoFragment
import app.iso.gk.ui.gallery.GalleryPagerActivity
import app.iso.gk.ui.mainnavigation.AlbumsFragment
import app.iso.gk.ui.mainnavigation.FavoritesFragment
import app.iso.gk.ui.mainnavigation.ForYouFragment
import app.iso.gk.ui.mainnavigation.LibraryFragment
import app.iso.gk.ui.mainnavigation.SearchFragment
import app.iso.gk.utils.getStoragePermissions
import app.iso.gk.viewholder.PhotoViewHolder
import app.iso.gk.viewholder.VideoViewHolder
import com.pesonal.adsdk.AppManage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {

    @Before
    fun setUp() {
        // Every test starts from the same three items, and their timestamps fix the newest-first
        // order cat.png, clip.mp4, beach.png that several assertions spell out.
        Phone.reset()
        // The video's 65_000 is checked later as the row text 1:05, so it is read as milliseconds:
        // 65 s is 1 min 5 s.
        Phone.fill(
            Phone.picture("Camera", "beach.png", 1623758400),   // 15 Jun 2021
            Phone.video("Movies", "clip.mp4", 1655294400, 65_000), // 15 Jun 2022
            Phone.picture("Camera", "cat.png", 1686830400)      // 15 Jun 2023
        )
    }

    /**
     * grant defaults to true. Only the denied-permission test passes false, which leaves the
     * activity to request storage by itself.
     */
    private fun launch(grant: Boolean = true): MainActivity {
        if (grant) Phone.grantStorage()
        // setup() runs create, start, postCreate, resume and visible. The idle afterwards lets
        // work posted during the first frame finish before a test reads views.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Phone.idle() }
    }

    /**
     * The cast throws ClassCastException if main_nav_host_fragment is not a NavHostFragment.
     */
    private fun MainActivity.host() =
        supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment

    /**
     * Reads whichever destination is primary at call time, so it must be called after any tab
     * switch. The !! throws if no destination has become primary yet.
     */
    private fun MainActivity.list() = host().childFragmentManager.primaryNavigationFragment!!
        .requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * currentList belongs to a ListAdapter, which applies submitted lists after diffing off the
     * main thread. That is why callers wrap this in Phone.await.
     */
    private fun RecyclerView.names() = (adapter as LibraryAdapter).currentList.map { it.name }

    private fun MainActivity.tab(id: Int) {
        // Clicks the bar's menu item view with that id, then idles so the navigation transaction
        // commits before the next check.
        findViewById<View>(R.id.nav_view).findViewById<View>(id).performClick(); Phone.idle()
    }

    @Test
    fun opensOnLibraryWithFontCopiedAndBarSwitchesDestinations() {
        val activity = launch()
        // With no tab tapped, the start destination is the library.
        assertTrue(activity.host().childFragmentManager.primaryNavigationFragment is LibraryFragment)
        // The font must be a byte-for-byte copy of R.raw.roboto_bold in cacheDir, so a truncated
        // or stale copy fails as well as a missing one.
        val font = File(activity.cacheDir, "roboto_bold.ttf")
        val raw = activity.resources.openRawResource(R.raw.roboto_bold).use { it.readBytes() }
        assertTrue(font.readBytes().contentEquals(raw))

        // Visits every tab once and ends back on the library. Each step checks both the
        // NavController's destination id and the type of the fragment it shows.
        listOf(
            R.id.forYouFragment to ForYouFragment::class.java,
            R.id.albumsFragment to AlbumsFragment::class.java,
            R.id.favoritesFragment to FavoritesFragment::class.java,
            R.id.searchFragment to SearchFragment::class.java,
            R.id.libraryFragment to LibraryFragment::class.java,
        ).forEach { (id, type) ->
            activity.tab(id)
            assertEquals(id, activity.host().navController.currentDestination!!.id)
            assertTrue(type.isInstance(activity.host().childFragmentManager.primaryNavigationFragment))
        }
        // Reselecting the shown tab keeps the same fragment.
        val shown = activity.host().childFragmentManager.primaryNavigationFragment
        activity.tab(R.id.libraryFragment)
        // Identity (===) rather than type, so recreating a new LibraryFragment on reselect would
        // fail.
        assertTrue(shown === activity.host().childFragmentManager.primaryNavigationFragment)
        // The albums destination leads on to an album.
        activity.tab(R.id.albumsFragment)
        // The action is fired on the NavController directly. navigate throws
        // IllegalArgumentException if the action is not reachable from albumsFragment.
        activity.host().navController.navigate(R.id.action_albumsFragment_to_albumInfoFragment); Phone.idle()
        assertTrue(activity.host().childFragmentManager.primaryNavigationFragment is AlbumInfoFragment)
    }

    @Test
    fun libraryListsNewestFirstAndTapOpensPagerAtThatItem() {
        val activity = launch()
        val list = activity.list()
        // Waits for three laid-out children as well as three items, because
        // findViewHolderForAdapterPosition returns null for rows not yet laid out.
        assertTrue(Phone.await { list.adapter!!.itemCount == 3 && list.childCount == 3 })
        assertEquals(listOf("cat.png", "clip.mp4", "beach.png"), list.names())
        assertTrue(list.findViewHolderForAdapterPosition(0) is PhotoViewHolder)
        val video = list.findViewHolderForAdapterPosition(1) as VideoViewHolder
        // 65_000 ms from setUp gives 65 s, shown as 1:05.
        assertEquals("1:05", video.itemView.findViewById<TextView>(R.id.txtDuration).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutNoData).visibility)

        // Tapping row 1 hands the pager its data through statics: LibraryFragment.currentPosition
        // becomes 1 and App.mediaItems becomes the whole list in shown order, not just the tapped
        // item.
        video.itemView.performClick()
        assertEquals(GalleryPagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(1, LibraryFragment.currentPosition)
        assertEquals(listOf("cat.png", "clip.mp4", "beach.png"), App.mediaItems.map { it.name })
    }

    @Test
    fun deniedPermissionClosesWithMessage() {
        val activity = launch(grant = false)
        val request = shadowOf(activity).lastRequestedPermission
        // The request must name exactly the set from getStoragePermissions, in the same order.
        assertEquals(getStoragePermissions().toList(), request.requestedPermissions.toList())
        // The result is faked with one PERMISSION_DENIED per requested permission, so the arrays
        // stay the same length.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        // Idling lets the toast post before its text is read.
        Phone.idle()
        assertEquals("Permissions necessary...", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    /** Two fingers from [from] to [to] px apart, in ten moves. */
    private fun RecyclerView.pinch(from: Float, to: Float) {
        // All events share the same down and event time t; only the pointer spread changes between
        // them.
        val t = SystemClock.uptimeMillis()
        fun event(action: Int, apart: Float, fingers: Int = 2): MotionEvent {
            val props = Array(fingers) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            // Fingers sit symmetric about x = 160 at y = 200, so their distance equals apart. For
            // example, apart 800 puts them at -240 and 560.
            val coords = Array(fingers) { i -> MotionEvent.PointerCoords().apply { x = 160f + (i - 0.5f) * apart; y = 200f; pressure = 1f; size = 1f } }
            return MotionEvent.obtain(t, t, action, fingers, props, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        }
        // Puts pointer index 1 into the action bits, so POINTER_DOWN and POINTER_UP refer to the
        // second finger.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        // The first finger goes down alone with a pointer count of 1, as a real gesture does,
        // before the second joins.
        dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, from, 1))
        dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or second, from))
        // Steps linearly in tenths. For 800 to 200, step 5 gives 800 - 600 * 5 / 10 = 500.
        for (i in 1..10) dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10))
        dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or second, to))
        dispatchTouchEvent(event(MotionEvent.ACTION_UP, to, 1))
        Phone.idle()
    }

    @Test
    fun pinchChangesColumnsWithinTwoAndEightAndWideGridsHideVideoOverlays() {
        val list = launch().list()
        assertTrue(Phone.await { list.childCount == 3 })
        val grid = list.layoutManager as GridLayoutManager
        assertEquals(3, grid.spanCount)
        // Two pinches inward (fingers closing from 800 to 200) take the grid from 3 columns to the
        // upper bound of 8.
        list.pinch(800f, 200f)
        list.pinch(800f, 200f)
        assertEquals(8, grid.spanCount)
        // The adapter keeps its own span, which must follow the grid's because it decides whether
        // video overlays show.
        assertEquals(8, (list.adapter as LibraryAdapter).span)
        val video = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.GONE, video.findViewById<View>(R.id.txtDuration).visibility)
        assertEquals(View.GONE, video.findViewById<View>(R.id.iconPlay).visibility)

        // Two spreads outward bring it down to the lower bound of 2, and the duration overlay
        // comes back.
        list.pinch(200f, 800f)
        list.pinch(200f, 800f)
        assertEquals(2, grid.spanCount)
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.txtDuration).visibility)
    }

    @Test
    fun libraryFollowsMediaStoreChanges() {
        val list = launch().list()
        assertTrue(Phone.await { list.adapter!!.itemCount == 3 })
        // Deletes through the content resolver, outside the activity, so the list can only update
        // by observing the store.
        Phone.context.contentResolver.delete(Phone.items().first { it.name == "clip.mp4" }.uri!!, null, null)
        assertTrue(Phone.await { list.names() == listOf("cat.png", "beach.png") })
        // The new item has a later timestamp than all others, so it must lead the list.
        Phone.fill(Phone.picture("Downloads", "new.png", 1700000000))
        assertTrue(Phone.await { list.names() == listOf("new.png", "cat.png", "beach.png") })
    }

    @Test
    fun searchFiltersByNameAndYearWithCountHint() {
        val activity = launch()
        activity.tab(R.id.searchFragment)
        val search = activity.findViewById<SearchView>(R.id.searchView)
        val list = activity.list()
        assertEquals(View.VISIBLE, search.visibility)
        // Counts come from the seeded items: 2 pictures and 1 video. The hint keeps "videos"
        // plural even for one.
        assertTrue(Phone.await { search.queryHint.toString() == "Search in 2 photos and 1 videos" })
        // With an empty query the search list shows nothing, not everything.
        assertEquals(0, list.adapter!!.itemCount)

        // Upper-case BEACH still finds beach.png, so name matching ignores case.
        search.setQuery("BEACH", false)
        assertTrue(Phone.await { list.names() == listOf("beach.png") })
        // 2022 matches only clip.mp4, whose timestamp falls in 2022 per setUp.
        search.setQuery("2022", false)
        assertTrue(Phone.await { list.names() == listOf("clip.mp4") })
        search.setQuery("", false)
        assertTrue(Phone.await { list.adapter!!.itemCount == 0 })
    }

    @Test
    fun backFollowsStartModeThenDoubleBackThenExitType() {
        // checkStartMode is static, so it is set back to "" right after use; otherwise the later
        // launches would also finish on the first back.
        AppManage.checkStartMode = "1"
        launch().apply { onBackPressed(); assertTrue(isFinishing) }
        AppManage.checkStartMode = ""

        Phone.adPrefs("DoubleBackToExit" to "on")
        launch().apply {
            onBackPressed()
            assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
            assertFalse(isFinishing)
            // Moving the clock 2001 ms past the first press clears the flag. The next back then
            // only warms up again, and a third back inside the window finishes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001)) // the flag clears
            onBackPressed()
            assertFalse(isFinishing)
            onBackPressed()
            assertTrue(isFinishing)
        }

        // With double-back off, ExitType picks which activity a single back starts.
        Phone.adPrefs("DoubleBackToExit" to "off", "ExitType" to "AutoDismiss")
        launch().apply {
            onBackPressed()
            assertEquals(x1_AutoDiamissActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
        }
        Phone.adPrefs("ExitType" to "Thankyou")
        launch().apply {
            onBackPressed()
            assertEquals(x1_ThankyouActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
        }
    }
}
