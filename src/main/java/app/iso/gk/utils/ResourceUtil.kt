package app.iso.gk.utils

import android.content.res.Resources
import java.io.File

object ResourceUtil {
    /**
     * Copies a raw resource into a file, replacing what the file held.
     */
    fun rawToFile(resId: Int, resources: Resources, file: File) {
        resources.openRawResource(resId).use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
    }
}
