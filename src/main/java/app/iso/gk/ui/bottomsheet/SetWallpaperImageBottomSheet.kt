/*
 * Offers three buttons for which screens a picture becomes the wallpaper of. The chosen TypeScreen
 * goes to the listener, and then the sheet closes.
 */
package app.iso.gk.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.iso.gk.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Asks which screens the picture becomes the wallpaper of. */
class SetWallpaperImageBottomSheet(private val listener: SetWallpaperListener) :
    BottomSheetDialogFragment() {

    enum class TypeScreen { HOME, LOCK, BOTH }

    interface SetWallpaperListener {
        fun onSetWallpaperBtnClicked(typeScreen: TypeScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_set_wallpaper, container, false)
        // Each button id is paired with its TypeScreen, and one loop attaches the same
        // call-then-dismiss listener to all three. Adding a screen choice means adding a pair here
        // and a button with that id to the layout.
        mapOf(
            R.id.btnHomeScreen to TypeScreen.HOME,
            R.id.btnLockScreen to TypeScreen.LOCK,
            R.id.btnBothScreens to TypeScreen.BOTH
        ).forEach { (id, typeScreen) ->
            view.findViewById<TextView>(id).setOnClickListener {
                listener.onSetWallpaperBtnClicked(typeScreen)
                dismiss()
            }
        }
        return view
    }
}
