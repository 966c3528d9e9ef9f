package app.iso.gk.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout manager (horizontal for orientation 0) that snaps to one page at a time and
 * tells [listener] when the first page is attached and when scrolling settles on a page.
 */
class PageLayoutManager(
    orientation: Int,
    context: Context,
    private val listener: OnPageChangeListener
) : LinearLayoutManager(context, orientation, false) {

    interface OnPageChangeListener {
        fun onPageAttached()
        fun onPageSelected(position: Int, isBottom: Boolean)
    }

    private val snapHelper = PagerSnapHelper()

    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Only the first page attached (the pager's only child) counts.
            if (childCount == 1) listener.onPageAttached()
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = snapHelper.findSnapView(this) ?: return
            val position = getPosition(snapView)
            listener.onPageSelected(position, position == itemCount - 1)
        }
    }
}
