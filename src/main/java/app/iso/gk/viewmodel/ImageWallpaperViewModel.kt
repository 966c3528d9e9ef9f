/*
 * Maps the chosen screen to WallpaperManager flags, streams the picture from the content resolver
 * into the wallpaper on the IO dispatcher, and moves wallpaperState from ON_START to ON_COMPLETE
 * or ON_ERROR.
 */
package app.iso.gk.viewmodel

import android.app.Application
import android.app.WallpaperManager
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.iso.gk.ui.bottomsheet.SetWallpaperImageBottomSheet.TypeScreen
import app.iso.gk.utils.WallpaperState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Sets a picture as the wallpaper of the chosen screens and reports the progress. */
class ImageWallpaperViewModel(application: Application) : AndroidViewModel(application) {

    private val _wallpaperState = MutableLiveData<WallpaperState?>()
    val wallpaperState: LiveData<WallpaperState?> = _wallpaperState

    fun setWallpaper(uri: Uri, typeScreen: TypeScreen) {
        // This state is set synchronously, so the call must come from the main thread; the later
        // states are posted from IO.
        _wallpaperState.value = WallpaperState.ON_START
        val app = getApplication<Application>()
        val which = when (typeScreen) {
            TypeScreen.HOME -> WallpaperManager.FLAG_SYSTEM
            TypeScreen.LOCK -> WallpaperManager.FLAG_LOCK
            // BOTH combines the two bits, so a single setStream call writes both the home and the
            // lock screen.
            TypeScreen.BOTH -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                app.contentResolver.openInputStream(uri).use { stream ->
                    WallpaperManager.getInstance(app).setStream(stream, null, true, which)
                }
                _wallpaperState.postValue(WallpaperState.ON_COMPLETE)
            } catch (e: Exception) {
                // Any exception from opening or reading the stream ends as ON_ERROR, and the cause
                // is dropped.
                _wallpaperState.postValue(WallpaperState.ON_ERROR)
            }
        }
    }
}
