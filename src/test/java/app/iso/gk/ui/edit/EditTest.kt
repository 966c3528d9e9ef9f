package app.iso.gk.ui.edit

import android.content.Intent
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditTest {

    @Before
    fun setUp() = Phone.reset()

    private fun <T : AppCompatActivity> open(cls: Class<T>, media: MediaItemObj): T =
        Robolectric.buildActivity(cls, Intent(Phone.context, cls).putExtra("MediaKey", media)).setup().get()

    private fun pictures() = Phone.context.contentResolver
        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }

    @Test
    fun stickerIsAddedUndoneRedoneAndTheEditSaved() {
        Phone.fill(Phone.picture("Camera", "red.png", 1_700_000_000, 40, 40))
        val a = open(PhotoEditActivity::class.java, Phone.items().single())
        val editor = a.findViewById<PhotoEditorView>(R.id.photoEditorView)
        val stickers = a.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(Phone.await { editor.source.drawable != null })
        assertEquals(Data.stickers.size, stickers.adapter!!.itemCount)

        val before = editor.childCount
        stickers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(before + 1, editor.childCount)
        a.findViewById<View>(R.id.btnUndo).performClick()
        assertEquals(before, editor.childCount)
        a.findViewById<View>(R.id.btnRedo).performClick()
        assertEquals(before + 1, editor.childCount)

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
}
