/*
 * Room database holding MediaItemObj rows, with Uri columns stored through UriConverters.
 */
package app.iso.gk.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.iso.gk.model.MediaItemObj

@TypeConverters(UriConverters::class)
@Database(entities = [MediaItemObj::class], version = 3, exportSchema = false)
abstract class GalleryDatabase: RoomDatabase() {
    abstract fun getFavoriteDAO(): FavoriteDAO
}
