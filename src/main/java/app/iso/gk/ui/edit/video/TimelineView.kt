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
        CoroutineScope(Dispatchers.Main).launch {
            performExtractThumbnails()
        }
    }

    private suspend fun performExtractThumbnails() = withContext(Dispatchers.IO) {
        // Earlier frames are dropped before the new set is extracted.
        thumbnails.clear()
        val retriever = MediaMetadataRetriever().apply {
            videoUri?.let {
                setDataSource(context, it)
            }
            videoPath?.let {
                setDataSource(it)
            }
        }
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        if (duration != null) {
            // The step is one tenth of the reported duration. For example, 20000 ms gives steps of
            // 2000 ms, so frame 3 is asked for at 6000 ms, which is 6,000,000 µs.
            val durationMs = duration.toLong() / 10
            for (i in 0 until thumbnailCount) {
                val timeUs = TimeUnit.MILLISECONDS.toMicros(i * durationMs)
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
                    thumbnails.add(it)
                }
            }
            retriever.release()
            invalidate()
        }
        retriever.release()
        invalidate()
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

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        widthView = w
        heightView = h
        // Only a URI triggers re-extraction here, and only when the height changes, so width-only
        // resizes keep the current frames.
        if (videoUri != null && h != oldh) {
            extractThumbnails()
        }
    }
}
