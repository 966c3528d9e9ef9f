/*
 * Robolectric tests of the media details screen and the video player. Each test starts from
 * Phone.reset, adds picture or video files with Phone.fill, and opens an activity with the chosen
 * item under the "MediaKey" extra. It then checks the views. Video metadata comes from
 * ShadowMediaMetadataRetriever, keyed on the item's uri and registered before the activity opens.
 * The tests cover pictures without a duration, videos with a resolution from metadata, unreadable
 * items, and the looping player's volume toggle.
 */
package app.iso.gk.ui.info

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.iso.gk.Phone
import app.iso.gk.R
import app.iso.gk.model.MediaItemObj
import app.iso.gk.ui.viewer.VideoPlayerActivity
import app.iso.gk.utils.getDuration
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailsPlayerTest {

    @Before
    fun setUp() = Phone.reset()

    /**
     * first throws NoSuchElementException when no listed item has this name, so the test stops at
     * once if fill did not pick up the file.
     */
    private fun item(name: String): MediaItemObj = Phone.items().first { it.name == name }

    /**
     * setup() takes the activity through create, start and resume, so its views are filled when
     * this returns; the item travels as the "MediaKey" extra.
     */
    private fun <T : AppCompatActivity> open(cls: Class<T>, media: MediaItemObj): T =
        Robolectric.buildActivity(cls, Intent(Phone.context, cls).putExtra("MediaKey", media)).setup().get()

    private fun text(a: AppCompatActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun detailsOfAPictureShowItsFieldsWithoutDuration() {
        // The 30 and 20 come back as the resolution "30x20", width first.
        Phone.fill(Phone.picture("Camera", "red.png", 1_700_000_000, 30, 20))
        val picture = item("red.png")
        val a = open(DetailsMediaActivity::class.java, picture)

        assertEquals("red.png", text(a, R.id.txtName))
        // The folder shows as ".../" plus the bucket name rather than the full path.
        assertEquals(".../Camera", text(a, R.id.txtFolder))
        assertEquals("image/png", text(a, R.id.txtMimeType))
        assertEquals(picture.dayMonthYear, text(a, R.id.txtDate))
        assertEquals("30x20", text(a, R.id.txtResolution))
        // For a picture, the duration title, value and separator are all hidden with GONE, not
        // just left empty.
        listOf(R.id.txtDurationTitle, R.id.txtDuration, R.id.separatorDuration).forEach {
            assertEquals(View.GONE, a.findViewById<View>(it).visibility)
        }

        a.findViewById<View>(R.id.btnFinish).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun detailsOfAVideoShowDurationAndMetadataResolution() {
        // The 65_000 comes back through getDuration, so the duration is in milliseconds.
        Phone.fill(Phone.video("Movies", "clip.mp4", 1_700_000_000, 65_000))
        val video = item("clip.mp4")
        val source = DataSource.toDataSource(Phone.context, video.uri)
        // A video's resolution comes from the retriever's width and height keys, so 640 and 360
        // give "640x360".
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        val a = open(DetailsMediaActivity::class.java, video)

        assertEquals(65_000L.getDuration(), text(a, R.id.txtDuration))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.txtDurationTitle).visibility)
        assertEquals("640x360", text(a, R.id.txtResolution))

        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun detailsOfAFileThatCannotBeReadOpenWithoutResolution() {
        // There are three unreadable cases: broken.png holds plain text, gone.png is listed and
        // then deleted, and the retriever throws for clip.mp4. Each must still open with its name
        // and an empty resolution.
        Phone.picture("Camera", "broken.png", 1_700_000_000).writeText("no picture")
        val gone = Phone.picture("Camera", "gone.png", 1_700_000_000)
        Phone.fill(gone, Phone.video("Movies", "clip.mp4", 1_700_000_000, 5_000))
        gone.delete()
        val video = item("clip.mp4")
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(Phone.context, video.uri), IllegalArgumentException())

        listOf(item("broken.png"), item("gone.png"), video).forEach {
            val a = open(DetailsMediaActivity::class.java, it)
            assertEquals(it.name, text(a, R.id.txtName))
            assertEquals("", text(a, R.id.txtResolution))
        }
    }

    @Test
    fun playerLoopsTheVideoAndTheButtonTogglesVolume() {
        Phone.fill(Phone.video("Movies", "clip.mp4", 1_700_000_000, 5_000))
        val video = item("clip.mp4")
        val a = open(VideoPlayerActivity::class.java, video)
        // setup has already attached the player to the PlayerView, so the !! holds here.
        val player = a.findViewById<PlayerView>(R.id.playerView).player!!

        assertEquals(video.uri, player.currentMediaItem!!.localConfiguration!!.uri)
        // REPEAT_MODE_ONE replays the single clip endlessly.
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)

        val button = a.findViewById<ImageButton>(R.id.btnVolumeControl)
        // Each click flips the volume between 0 and 1 and swaps the icon; createdFromResId shows
        // which drawable resource the button holds.
        button.performClick()
        assertEquals(0f, player.volume)
        assertEquals(R.drawable.ic_volume_off, shadowOf(button.drawable).createdFromResId)
        button.performClick()
        assertEquals(1f, player.volume)
        assertEquals(R.drawable.ic_volume_on, shadowOf(button.drawable).createdFromResId)

        a.onBackPressed()
        assertTrue(a.isFinishing)
    }
}
