/*
 * Opens PhotoEditActivity and VideoEditActivity directly, each with a media item under the
 * MediaKey extra. It checks sticker add, undo, redo and save, the hand-off of the video to its
 * timeline, and the timeline's frame extraction. pictures() counts image rows in the store, so a
 * save is measured as a change in that count. frames and drawsLastFrame work as a pair. frames
 * registers sixteen blue frames with ShadowMediaMetadataRetriever for a given data source and
 * size. drawsLastFrame renders the timeline and samples inside its sixteenth slot, which is only
 * blue once every frame has been drawn.
 */
package app.iso.gk.ui.edit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.iso.gk.Phone
import app.iso.gk.R
import app.iso.gk.model.MediaItemObj
import app.iso.gk.ui.edit.video.TimelineView
import app.iso.gk.utils.Data
import ja.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditTest {

    @Before
    fun setUp() = Phone.reset()

    /**
     * Only setup() is run, with no idle, so tests await anything loaded asynchronously.
     */
    private fun <T : AppCompatActivity> open(cls: Class<T>, media: MediaItemObj): T =
        Robolectric.buildActivity(cls, Intent(Phone.context, cls).putExtra("MediaKey", media)).setup().get()

    /**
     * The !! fails if the query returns null; use closes the cursor after counting.
     */
    private fun pictures() = Phone.context.contentResolver
        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }

    @Test
    fun stickerIsAddedUndoneRedoneAndTheEditSaved() {
        Phone.fill(Phone.picture("Camera", "red.png", 1_700_000_000, 40, 40))
        val a = open(PhotoEditActivity::class.java, Phone.items().single())
        val editor = a.findViewById<PhotoEditorView>(R.id.photoEditorView)
        val stickers = a.findViewById<RecyclerView>(R.id.recyclerView)
        // The source picture loads asynchronously, so the test waits before touching stickers.
        assertTrue(Phone.await { editor.source.drawable != null })
        // The sticker list shows every entry of Data.stickers.
        assertEquals(Data.stickers.size, stickers.adapter!!.itemCount)

        // Each sticker adds one child view to the editor, so undo must remove it and redo must
        // bring it back.
        val before = editor.childCount
        stickers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(before + 1, editor.childCount)
        a.findViewById<View>(R.id.btnUndo).performClick()
        assertEquals(before, editor.childCount)
        a.findViewById<View>(R.id.btnRedo).performClick()
        assertEquals(before + 1, editor.childCount)

        // Saving must add exactly one image row to the store.
        val count = pictures()
        a.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(Phone.await { pictures() == count + 1 })

        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun videoEditHandsTheVideoToItsTimeline() {
        Phone.fill(Phone.video("Movies", "clip.mp4", 1_700_000_000, 5_000))
        val video = Phone.items().single()
        val a = open(VideoEditActivity::class.java, video)

        assertEquals(video.uri, a.findViewById<TimelineView>(R.id.timelineView).videoUri)

        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    /** Gives [source] sixteen blue frames, one a sixteenth of the video apart, scaled to w x h. */
    private fun frames(source: DataSource, w: Int, h: Int) = (0 until 16).forEach {
        // Each frame is a sixteenth of the width wide, so sixteen side by side fill the timeline.
        val frame = Bitmap.createBitmap(w / 16, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // Frame times are in microseconds: it * 1_000_000 places one frame each second, from 0 to
        // 15 s.
        ShadowMediaMetadataRetriever.addScaledFrame(source, it * 1_000_000L, w, h, frame)
    }

    /** Whether the timeline draws its sixteenth frame, so that all sixteen are there. */
    private fun drawsLastFrame(timeline: TimelineView) = Phone.await {
        val shot = Bitmap.createBitmap(timeline.width, timeline.height, Bitmap.Config.ARGB_8888)
        timeline.draw(Canvas(shot))
        // Divides before multiplying. For width 160, 160 / 16 * 15 + 1 = 151 falls inside the last
        // slot (150 to 159), one pixel past its edge.
        shot.getPixel(timeline.width / 16 * 15 + 1, 1) == Color.BLUE
    }

    @Test
    fun timelineShowsFramesAcrossTheWholeVideoAndSurvivesAnUnreadableOne() {
        val path = Phone.video("Movies", "clip.mp4", 1_700_000_000, 16_000)
        Phone.fill(path, Phone.video("Movies", "broken.mp4", 1_600_000_000, 5_000))
        val (clip, broken) = Phone.items()
        val source = DataSource.toDataSource(Phone.context, clip.uri)
        // A duration of 16000 ms matches sixteen frames one second apart.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "16000")
        val metrics = Phone.context.resources.displayMetrics
        // Registers frames at the display width by 64 dp, the size the test expects the activity's
        // timeline to request.
        frames(source, metrics.widthPixels, (64 * metrics.density).toInt())
        assertTrue(drawsLastFrame(open(VideoEditActivity::class.java, clip).findViewById(R.id.timelineView)))

        // A path set before layout is extracted once the view has a size.
        frames(DataSource.toDataSource(path.absolutePath), 160, 10)
        // The path is set while the view still has no size; layout then gives it 160 x 10,
        // matching the frames registered just above.
        assertTrue(drawsLastFrame(TimelineView(Phone.context).apply { videoPath = path.absolutePath; layout(0, 0, 160, 10) }))

        // An exception no code catches would end the app on a phone.
        val crashes = mutableListOf<Throwable>()
        // Collects any exception that would otherwise reach the thread's default handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        // Reading broken.mp4 throws IllegalArgumentException inside the retriever.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(Phone.context, broken.uri), IllegalArgumentException())
        val a = try {
            // The condition never holds, so the call just lets work run for its whole span; its
            // result is ignored.
            open(VideoEditActivity::class.java, broken).also { Phone.await(500) { false } }
        } finally {
            // Restores the default handler even if opening throws, so other tests keep normal
            // crash handling.
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
        // No exception may escape from the unreadable video, and the activity still closes on back
        // afterwards.
        assertEquals(emptyList<Throwable>(), crashes)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }
}
