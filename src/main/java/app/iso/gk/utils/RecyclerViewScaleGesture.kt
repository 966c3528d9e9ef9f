package app.iso.gk.utils

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pinch to change a grid's column count within [min, max]: spreading the fingers by a fifth
 * removes a column, closing them by a fifth adds one. The list's GridLayoutManager keeps the span
 * it starts with until the first pinch.
 */
class RecyclerViewScaleGesture(
    private val min: Int,
    private val max: Int,
    recyclerView: RecyclerView,
    private val spanListener: SpanListener?,
    context: Context,
) {
    interface SpanListener {
        fun onSnapChanged(spanCount: Int)
    }

    private val layoutManager = recyclerView.layoutManager as GridLayoutManager

    private val detector = ScaleGestureDetector(context,
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            // Returning false keeps the last applied span as the reference, so the factor adds up
            // over moves until a step is taken.
            override fun onScale(detector: ScaleGestureDetector): Boolean = when {
                detector.scaleFactor > 1.2f -> setSpan(layoutManager.spanCount - 1)
                detector.scaleFactor < 0.8f -> setSpan(layoutManager.spanCount + 1)
                else -> false
            }
        })

    init {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Takes the gesture from the list once a second finger is down, so it doesn't scroll.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                detector.onTouchEvent(e)
                return e.pointerCount > 1
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                detector.onTouchEvent(e)
            }
        })
    }

    private fun setSpan(span: Int): Boolean {
        val newSpan = span.coerceIn(min, max)
        if (newSpan != layoutManager.spanCount) {
            layoutManager.spanCount = newSpan
            spanListener?.onSnapChanged(newSpan)
        }
        return true
    }
}
