package app.iso.gk.ui.edit.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val thumbnailCount = 16 // Número de thumbnails en el eje X
    private var thumbnails = ArrayList<Bitmap>()
    private var widthView = 0
    private var heightView = 0
    private var extraction: Job? = null

    var videoUri: Uri? = null
        set(value) {
            field = value
            // Extraction waits for a known height. Before layout, onSizeChanged starts it instead.
            if (heightView > 0) {
                extractThumbnails()
            }
        }

    var videoPath: String? = null
        set(value) {
            field = value
            if (heightView > 0) {
                extractThumbnails()
            }
        }

    private fun extractThumbnails() {
        // A new source cancels the extraction still running for the previous one.
        extraction?.cancel()
        extraction = CoroutineScope(Dispatchers.Main).launch {
            performExtractThumbnails()
        }
    }

    private suspend fun performExtractThumbnails() = withContext(Dispatchers.IO) {
        // The new set is extracted into its own list, which replaces the drawn one on the main
        // thread, so onDraw never sees a list that is being filled.
        val frames = ArrayList<Bitmap>()
        val retriever = MediaMetadataRetriever()
        try {
            retriever.apply {
                videoUri?.let {
                    setDataSource(context, it)
                }
                videoPath?.let {
                    setDataSource(it)
                }
            }
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            if (duration != null) {
                // The step is the reported duration divided by the number of thumbnails. For
                // example, 16000 ms gives steps of 1000 ms, so frame 3 is asked for at 3000 ms,
                // which is 3,000,000 µs.
                val stepMs = duration.toLong() / thumbnailCount
                for (i in 0 until thumbnailCount) {
                    val timeUs = TimeUnit.MILLISECONDS.toMicros(i * stepMs)
                    // getScaledFrameAtTime needs API 27 and fits the frame inside the view's size.
                    // Older devices get full-size frames.
                    val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        retriever.getScaledFrameAtTime(
                            timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, widthView, heightView
                        )
                    } else {
                        retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    }
                    bitmap?.let {
                        frames.add(it)
                    }
                }
            }
        } catch (e: RuntimeException) {
            // An unreadable source leaves the timeline without frames.
        } finally {
            retriever.release()
        }
        withContext(Dispatchers.Main) {
            thumbnails = frames
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (thumbnails.isEmpty()) return
        var x = 0f
        // Frames are drawn unscaled, left to right from the top edge, each starting where the
        // previous one ended.
        thumbnails.forEach {bitmap ->
            canvas.drawBitmap(bitmap, x, 0f, null)
            x += bitmap.width
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        extraction?.cancel()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        widthView = w
        heightView = h
        // A URI or a path triggers re-extraction here, only when the height changes, so width-only
        // resizes keep the current frames.
        if ((videoUri != null || videoPath != null) && h != oldh) {
            extractThumbnails()
        }
    }
}
