/*
 * Shows a bottom sheet with two actions for the pager's current item. The tapped action goes to
 * the listener given at construction, and then the sheet closes. The wallpaper entry is hidden for
 * videos, so SET_AS_WALLPAPER can only arrive for a picture.
 */
package app.iso.gk.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.iso.gk.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The pager's menu for the current item; "Set as wallpaper" is offered for pictures only.
 */
class MediaBottomSheet(private val isVideo: Boolean, private val listener: MediaMenuListener) :
    BottomSheetDialogFragment() {

    enum class MediaMenuAction { SET_AS_WALLPAPER, DETAILS }

    interface MediaMenuListener {
        fun onMediaMenuBtnClicked(mediaMenuAction: MediaMenuAction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_media, container, false)
        view.findViewById<TextView>(R.id.btnSetWallpaper).apply {
            isVisible = !isVideo
            setOnClickListener { onAction(MediaMenuAction.SET_AS_WALLPAPER) }
        }
        view.findViewById<TextView>(R.id.btnDetails).setOnClickListener {
            onAction(MediaMenuAction.DETAILS)
        }
        return view
    }

    /**
     * The listener runs before dismiss, so it is called while the sheet is still shown.
     */
    private fun onAction(action: MediaMenuAction) {
        listener.onMediaMenuBtnClicked(action)
        dismiss()
    }
}
