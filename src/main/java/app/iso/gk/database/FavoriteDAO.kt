/*
 * Room access to the favorite table. An insert overwrites any row that has the same primary key.
 * The read is a LiveData list sorted by name that updates as rows change.
 */
package app.iso.gk.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.iso.gk.model.MediaItemObj

@Dao
interface FavoriteDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mediaItemObj: MediaItemObj)

    @Delete
    suspend fun delete(mediaItemObj: MediaItemObj)

    @Query("SELECT * FROM favorite ORDER BY name ASC")
    fun getFavorites(): LiveData<List<MediaItemObj>>

    /**
     * Returns true when a row with this id exists.
     */
    @Query("SELECT EXISTS(SELECT * FROM favorite WHERE id = :mediaItemId)")
    suspend fun isFavorite(mediaItemId: Long): Boolean
}
