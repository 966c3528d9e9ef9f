/*
 * Exposes the stored favorites from FavoritesRepository as LiveData and adds or removes single
 * items in viewModelScope coroutines. Toggling first checks whether the id is already a favorite,
 * so one call flips the item's state.
 */
package app.iso.gk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.iso.gk.model.MediaItemObj
import app.iso.gk.repositories.FavoritesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class FavoritesViewModel @Inject constructor(private val favoritesRepository: FavoritesRepository) :
    ViewModel() {

    val favorites: LiveData<List<MediaItemObj>> = favoritesRepository.getFavorites()

    fun toggleFavorite(mediaItemObj: MediaItemObj) = viewModelScope.launch {
        when {
            favoritesRepository.isFavorite(mediaItemObj.id) -> {
                favoritesRepository.delete(mediaItemObj)
            }

            else -> {
                // The timestamp is set only on insert, so a favorite records when it was added.
                mediaItemObj.timestampFavorite = System.currentTimeMillis()
                favoritesRepository.insert(mediaItemObj)
            }
        }
    }

    fun deleteFavorite(mediaItemObj: MediaItemObj) {
        viewModelScope.launch {
            // The membership check makes deleting an item that is not a favorite a no-op.
            if (favoritesRepository.isFavorite(mediaItemObj.id)) {
                favoritesRepository.delete(mediaItemObj)
            }
        }
    }
}
