/*
 * Loads every image and video row from the media store, newest first, into mediaItems and keeps
 * that list current. The first load registers a content observer whose callbacks run
 * loadMediaItems again, and onCleared unregisters it. The query runs on the IO dispatcher inside
 * getMediaItems, while loadMediaItems runs in viewModelScope and posts the result. getNrMedia is
 * separate: the caller passes a list and gets back a formatted photo and video count through
 * nrMedias.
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
import app.iso.gk.R
import app.iso.gk.model.MediaItemObj
import app.iso.gk.utils.CursorUtils
import app.iso.gk.utils.registerMediaObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LibraryViewModel(application: Application) : AndroidViewModel(application) {

    private val mediaItemsMutableLiveData = MutableLiveData<List<MediaItemObj>>()
    val mediaItems: LiveData<List<MediaItemObj>>
        get() = mediaItemsMutableLiveData
    private val nrMediasMutableLiveData = MutableLiveData<String>()
    val nrMedias: LiveData<String>
        get() = nrMediasMutableLiveData
    /**
     * The application is read on each use rather than stored in a field.
     */
    private val app
        get() = getApplication<Application>()
    /**
     * This stays null until the first load has posted its list, so before then onCleared has
     * nothing to unregister.
     */
    private var contentObserver: ContentObserver? = null

    fun loadMediaItems() {
        viewModelScope.launch {
            // postValue delivers the list on the main thread later, so when reloads come quickly,
            // observers may only see the latest list.
            mediaItemsMutableLiveData.postValue(getMediaItems())
            // Registered once: every change reloads through here.
            if (contentObserver == null) {
                contentObserver = app.contentResolver.registerMediaObserver {
                    loadMediaItems()
                }
            }
        }
    }

    /**
     * Posts the search hint, e.g. "Search in 3 photos and 1 videos".
     */
    fun getNrMedia(items: List<MediaItemObj>) {
        // Photos are counted as every item that is not a video: five items with two videos give 3
        // photos and 2 videos.
        val videos = items.count { it.isVideo() }
        nrMediasMutableLiveData.postValue(
            app.getString(R.string.search_hint_count, items.size - videos, videos)
        )
    }

    /**
     * Every picture and video, newest first. If the query throws, the items read before the
     * failure are returned.
     */
    private suspend fun getMediaItems(): List<MediaItemObj> {
        val mediaItems = mutableListOf<MediaItemObj>()
        return try {
            withContext(Dispatchers.IO) {
                // The selection keeps only rows whose MEDIA_TYPE is image or video, so other files
                // under CursorUtils.CONTENT_URI are left out. A null cursor skips the loop and
                // yields an empty list.
                app.contentResolver.query(
                    CursorUtils.CONTENT_URI,
                    CursorUtils.PROJECTION,
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?",
                    arrayOf(
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
                    ),
                    "date_added DESC"
                ).use { cursor ->
                    cursor?.let {
                        // A missing column throws IllegalArgumentException here, before any row is
                        // read, so the outer catch returns an empty list.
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
                            val mediaType = cursor.getInt(mediaTypeColumn)
                            // The content Uri joins the type-specific collection chosen by
                            // CursorUtils.getMediaContentUri with the row id.
                            mediaItems.add(
                                MediaItemObj(
                                    id,
                                    ContentUris.withAppendedId(CursorUtils.getMediaContentUri(mediaType), id),
                                    cursor.getString(displayNameColumn),
                                    cursor.getString(folderColumn),
                                    cursor.getLong(sizeColumn),
                                    mediaType,
                                    cursor.getString(mimeTypeColumn),
                                    cursor.getLong(durationColumn),
                                    cursor.getLong(dateAddedColumn)
                                )
                            )
                        }
                    }
                }
                return@withContext mediaItems
            }
        } catch (e: Exception) {
            mediaItems
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the resolver would keep calling back into a cleared view model.
        contentObserver?.let {
            app.contentResolver.unregisterContentObserver(it)
        }
    }
}
