/*
 * Lets Room store Uri values as text and parse them back with Uri.parse.
 */
package app.iso.gk.database

import android.net.Uri
import androidx.room.TypeConverter

class UriConverters {
    @TypeConverter
    fun fromString(value: String?): Uri? = value?.let { Uri.parse(it) }

    @TypeConverter
    fun toString(uri: Uri?): String = uri.toString()
}
