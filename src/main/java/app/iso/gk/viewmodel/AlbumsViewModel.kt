/*
 * Loads every image and video row from MediaStore off the main thread, groups the rows into albums
 * by bucket display name and publishes the list through LiveData. After the first load a media
 * observer is registered so that later changes in the content resolver re-run the load. The
 * observer is kept in one field, which keeps it from being registered twice and lets onCleared
 * unregister it when the ViewModel is cleared.
 */
package app.iso.gk.viewmodel

import android.app.Application
import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.iso.gk.model.Album
import app.iso.gk.model.MediaItemObj
import app.iso.gk.utils.CursorUtils
import app.iso.gk.utils.registerMediaObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only this class writes the list; observers read it through albums as read-only LiveData.
     */
    private val albumsMutableLiveData = MutableLiveData<List<Album>>()
    val albums: LiveData<List<Album>>
        get() = albumsMutableLiveData
    private val app
        get() = getApplication<Application>()
    private var contentObserver: ContentObserver? = null

    /**
     * Runs on viewModelScope and uses postValue, so it can also be called from the observer
     * callback. Each call re-queries the whole table and replaces the published list.
     */
    fun loadAlbums() {
        viewModelScope.launch {
            val albumList = getAlbums()
            albumsMutableLiveData.postValue(albumList)
            // The null check keeps a single registration even though observer-triggered reloads
            // pass through here again.
            if (contentObserver == null) {
                contentObserver = app.contentResolver.registerMediaObserver {
                    loadAlbums()
                }
            }
        }
    }

    /**
     * Sorting by date_added DESC means albums appear in order of their newest item, and items
     * inside an album stay newest first. For example, rows A/x, B/y, A/z in that order give
     * [A:[x,z], B:[y]].
     */
    private suspend fun getAlbums(): List<Album> {
        val albums = mutableListOf<Album>()
        return try {
            withContext(Dispatchers.IO) {
                app.contentResolver.query(
                    CursorUtils.CONTENT_URI,
                    CursorUtils.PROJECTION,
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}",
                    null,
                    "date_added DESC"
                ).use { cursor ->
                    cursor?.let {
                        // getColumnIndexOrThrow throws if a column is absent; the outer catch then
                        // returns whatever albums were built so far.
                        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                        val folderColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                        val displayNameColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)

                        val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
                        val mediaTypeColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
                        val mimeTypeColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
                        val durationColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)
                        val dateAddedColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)

                        while (cursor.moveToNext()) {
                            val id = cursor.getLong(idColumn)
                            val folderName = cursor.getString(folderColumn)
                            val name = cursor.getString(displayNameColumn)
                            val size = cursor.getLong(sizeColumn)
                            val mediaType = cursor.getInt(mediaTypeColumn)
                            // The base URI depends on each row's media type, so images and videos
                            // get different content URIs.
                            val contentUri = ContentUris.withAppendedId(
                                CursorUtils.getMediaContentUri(mediaType),
                                id
                            )
                            val mimeType = cursor.getString(mimeTypeColumn)
                            val duration = cursor.getLong(durationColumn) // for video
                            val dateAdded = cursor.getLong(dateAddedColumn)

                            val mediaObj = MediaItemObj(
                                id,
                                contentUri,
                                name,
                                folderName,
                                size,
                                mediaType,
                                mimeType,
                                duration,
                                dateAdded
                            )
                            // A linear search by name finds the album this row belongs to, so each
                            // row costs one pass over the albums found so far.
                            var exist = false
                            var existAt = 0
                            if (albums.isNotEmpty()) {
                                for ((index, album) in albums.withIndex()) {
                                    if (album.name == folderName) {
                                        exist = true
                                        existAt = index
                                        break
                                    }
                                }
                            }
                            if (exist) {
                                // insert items into list
                                val mediaItems = albums[existAt].mediaItems.toMutableList()
                                mediaItems.add(mediaObj)
                                albums[existAt].mediaItems = mediaItems
                            } else {
                                val mediaItems = mutableListOf(mediaObj)
                                // The album's id comes from its first row, which is its newest
                                // item because of the sort order.
                                albums.add(Album(folderName, id, mediaItems))
                            }
                        }
                    }
                }
                return@withContext albums
            }
        } catch (e: Exception) {
            e.message
            return albums
        }
    }

    /**
     * Unregistering here stops the callbacks from calling loadAlbums after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        contentObserver?.let {
            app.contentResolver.unregisterContentObserver(it)
        }
    }
}
