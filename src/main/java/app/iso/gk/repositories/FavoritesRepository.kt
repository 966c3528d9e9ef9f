/*
 * Thin pass-through over the constructor-injected FavoriteDAO. insert, delete and isFavorite
 * suspend, so callers must run them from a coroutine. getFavorites returns LiveData that observers
 * watch for changes.
 */
package app.iso.gk.repositories

import androidx.lifecycle.LiveData
import app.iso.gk.database.FavoriteDAO
import app.iso.gk.model.MediaItemObj
import javax.inject.Inject

class FavoritesRepository @Inject constructor(private val favoriteDAO: FavoriteDAO) {

    suspend fun insert(mediaItemObj: MediaItemObj) {
        favoriteDAO.insert(mediaItemObj)
    }

    suspend fun delete(mediaItemObj: MediaItemObj) {
        favoriteDAO.delete(mediaItemObj)
    }

    suspend fun isFavorite(mediaItemId: Long): Boolean {
        return favoriteDAO.isFavorite(mediaItemId)
    }

    fun getFavorites(): LiveData<List<MediaItemObj>> {
        return favoriteDAO.getFavorites()
    }

}
