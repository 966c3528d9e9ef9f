package app.iso.gk.main

import android.app.Application
import app.iso.gk.model.MediaItemObj
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    companion object {
        /**
         * The list the pager pages through, set by whichever screen opens it.
         */
        var mediaItems: List<MediaItemObj> = emptyList()
    }
}
