/*
 * Checks the For You, Albums, Favorites and album-detail destinations of MainActivity, plus the
 * favorites DAO on its own in-memory database. setUp resets the phone, sets up the media store and
 * grants storage. Only tests that need media call fillPhone, so the empty-state and favorites
 * tests run on an empty store. open builds a fresh activity, taps a tab and returns the primary
 * fragment. It overwrites the shared activity field that current() and the started-intent checks
 * read, so open must come first in every UI test.
 */
package app.iso.gk.ui

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.iso.gk.Phone
import app.iso.gk.R
import app.iso.gk.adapter.AlbumAdapter
import app.iso.gk.adapter.ForYouParentAdapter
import app.iso.gk.adapter.LibraryAdapter
import app.iso.gk.database.GalleryDatabase
import app.iso.gk.databinding.CardAlbumBinding
import app.iso.gk.databinding.CardForYouBinding
import app.iso.gk.main.App
import app.iso.gk.model.MediaItemObj
import app.iso.gk.ui.album.AlbumInfoFragment
import app.iso.gk.ui.gallery.GalleryPagerActivity
import app.iso.gk.ui.mainnavigation.AlbumsFragment
import app.iso.gk.utils.px
import app.iso.gk.viewmodel.AlbumsViewModel
import app.iso.gk.viewmodel.FavoritesViewModel
import app.iso.gk.viewmodel.ForYouViewModel
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabsTest {
    // Mid-June, so the year is the same in every time zone.
    private val june2023 = 1686787200L
    /**
     * The offsets in fillPhone order items within a year: cam_new at +100 is newer than trip_new
     * at +50, and trip.mp4 at +100 is newer than cam_old.
     */
    private val june2021 = 1623715200L

    @Before
    fun setUp() {
        Phone.reset()
        Phone.mediaStore()
        Phone.grantStorage()
    }

    /** Two folders, two years; the only video is in Trips. */
    private fun fillPhone() {
        // Only cam_new.png is blue, which lets the album-cover check tell it apart. The video and
        // cam_old fall in 2021.
        Phone.fill(
            Phone.picture("Camera", "cam_new.png", june2023 + 100, color = Color.BLUE),
            Phone.picture("Camera", "cam_old.png", june2021),
            Phone.picture("Trips", "trip_new.png", june2023 + 50),
            Phone.video("Trips", "trip.mp4", june2021 + 100, 5_000),
        )
    }

    /**
     * Reassigned by each open. current() throws UninitializedPropertyAccessException if called
     * before any open.
     */
    private lateinit var activity: MainActivity

    /** Launches the app's main screen and taps the bottom-navigation tab of [destination]. */
    private fun open(destination: Int): Fragment {
        // The tab's view is looked up on the whole activity, then clicked. The idle after the
        // click commits the navigation before current() reads it.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(destination).performClick()
        Phone.idle()
        return current()
    }

    /**
     * Both !! throw if the nav host or its primary destination is missing.
     */
    private fun current(): Fragment = activity.supportFragmentManager
        .findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Lets pending frames run, so lists lay out their rows. */
    private fun layout() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * T is inferred from the call site, so a mismatched view type fails with ClassCastException.
     */
    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

    private fun names(items: List<MediaItemObj>) = items.map { it.name }

    @Test
    fun forYouPlaysTheVideoInTheHeaderAndRowsTheRestByYear() {
        fillPhone()
        val fragment = open(R.id.forYouFragment)
        val list = fragment.find<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as ForYouParentAdapter
        // The parent list fills asynchronously, so its content is awaited before any assertion.
        assertTrue(Phone.await { adapter.currentList.isNotEmpty() })

        assertEquals(View.VISIBLE, fragment.find<View>(R.id.playerView).visibility)
        // With a video present, the collapsing toolbar takes the header height 256.px.
        assertEquals(256.px, fragment.find<View>(R.id.collapsingToolbar).layoutParams.height)
        assertEquals(View.GONE, fragment.find<View>(R.id.layoutNoData).visibility)
        // Newest year first, newest item first, the header's video in no row.
        assertEquals(listOf("2023", "2021"), adapter.currentList.map { it.name })
        // trip.mp4 is in neither row because it plays in the header, so the 2021 row holds only
        // cam_old.png.
        assertEquals(
            listOf(listOf("cam_new.png", "trip_new.png"), listOf("cam_old.png")),
            adapter.currentList.map { names(it.mediaItems) })

        // The first layout lets the outer row bind. The second lets the row's nested RecyclerView
        // lay out, since its view holders are null until then.
        layout()
        val row = CardForYouBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("2023", row.txtTitle.text)
        layout()
        // A thumbnail in the row opens the pager on that row's items.
        row.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(GalleryPagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The pager receives only the tapped row's items, not the whole library.
        assertEquals(listOf("cam_new.png", "trip_new.png"), names(App.mediaItems))
    }

    @Test
    fun emptyPhoneShowsNoData() {
        // Each entry maps a tab to a function that reads its loaded LiveData from the fragment's
        // own ViewModel store.
        val tabs = mapOf<Int, (Fragment) -> LiveData<out List<*>>>(
            R.id.forYouFragment to { ViewModelProvider(it)[ForYouViewModel::class.java].albums },
            R.id.albumsFragment to { ViewModelProvider(it)[AlbumsViewModel::class.java].albums },
        )
        for ((tab, loaded) in tabs) {
            val fragment = open(tab)
            // Waiting for a non-null value, even an empty list, separates loaded-and-empty from
            // not-yet-loaded before the no-data view is checked.
            assertTrue(Phone.await { loaded(fragment).value != null })
            assertEquals(0, fragment.find<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
            assertEquals(View.VISIBLE, fragment.find<View>(R.id.layoutNoData).visibility)
        }
    }

    @Test
    fun albumsGroupByFolderAndOpenTheirContents() {
        fillPhone()
        val fragment = open(R.id.albumsFragment)
        val list = fragment.find<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as AlbumAdapter
        // Camera comes first because its newest item (june2023 + 100) beats Trips' newest
        // (june2023 + 50).
        assertTrue(Phone.await { adapter.itemCount == 2 })
        // Albums ordered by their newest item; each album's items newest first.
        assertEquals(
            listOf("Camera" to listOf("cam_new.png", "cam_old.png"), "Trips" to listOf("trip_new.png", "trip.mp4")),
            adapter.currentList.map { it.name to names(it.mediaItems) })

        // Lays out rows so both album cards have view holders to bind.
        layout()
        val camera = CardAlbumBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val trips = CardAlbumBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("Trips", trips.txtName.text)
        // The count is shown as text, counting pictures and videos alike.
        assertEquals("2", trips.txtCount.text)
        // The cover is the newest picture (the blue one).
        assertTrue(Phone.await { camera.thumbnail.drawable is BitmapDrawable })
        assertEquals(Color.BLUE, (camera.thumbnail.drawable as BitmapDrawable).bitmap.getPixel(0, 0))

        // Tapping an album card navigates to AlbumInfoFragment for that album, committed by the
        // idle that follows.
        trips.root.performClick()
        Phone.idle()
        val info = current() as AlbumInfoFragment
        assertEquals("Trips", info.find<CollapsingToolbarLayout>(R.id.collapsingToolbar).title)
        assertEquals(
            listOf("trip_new.png", "trip.mp4"),
            names((info.find<RecyclerView>(R.id.recyclerView).adapter as LibraryAdapter).currentList))
        // Both items are laid out as rows, not just present in the adapter.
        assertEquals(2, info.find<RecyclerView>(R.id.recyclerView).childCount)

        // The toolbar's navigation (up) button is its ImageButton child. Clicking it must return
        // to the albums list.
        info.find<Toolbar>(R.id.toolbar).children.first { it is ImageButton }.performClick()
        Phone.idle()
        assertTrue(current() is AlbumsFragment)
    }

    /**
     * Only id and name vary between test items; the URI is built from the id.
     */
    private fun item(id: Long, name: String) = MediaItemObj(
        id, Uri.parse("content://media/external/images/media/$id"), name, "Camera", 10, 1, "image/png", 0, june2023)

    @Test
    fun favoritesFollowTheDatabase() {
        val fragment = open(R.id.favoritesFragment)
        val viewModel = ViewModelProvider(fragment)[FavoritesViewModel::class.java]
        // Waits for the first database read before checking the empty state.
        assertTrue(Phone.await { viewModel.favorites.value != null })
        assertEquals(View.VISIBLE, fragment.find<View>(R.id.layoutNoData).visibility)

        // Toggles b.png first and a.png second. The list still comes back as a.png then b.png, the
        // reverse of toggle order.
        viewModel.toggleFavorite(item(1, "b.png"))
        viewModel.toggleFavorite(item(2, "a.png"))
        val adapter = fragment.find<RecyclerView>(R.id.recyclerView).adapter as LibraryAdapter
        assertTrue(Phone.await { adapter.currentList.size == 2 })
        assertEquals(listOf("a.png", "b.png"), names(adapter.currentList))
        assertEquals(View.GONE, fragment.find<View>(R.id.layoutNoData).visibility)
    }

    @Test
    fun favoritingTheSameIdTwiceKeepsOneRow() = runBlocking {
        // allowMainThreadQueries lets the DAO run on the test thread. runBlocking gives the body a
        // coroutine scope for the DAO calls.
        val db = Room.inMemoryDatabaseBuilder(Phone.context, GalleryDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.getFavoriteDAO()
        // Both inserts use id 7. The second row replaces the first rather than adding a duplicate,
        // so only second.png remains.
        dao.insert(item(7, "first.png"))
        dao.insert(item(7, "second.png"))
        // Room's LiveData only queries while observed, hence the empty forever-observer.
        val favorites = dao.getFavorites().apply { observeForever {} }
        assertTrue(Phone.await { favorites.value != null })
        assertEquals(listOf("second.png"), names(favorites.value!!))
        // Closes the in-memory database, which exists only for this test.
        db.close()
    }
}
