/*
 * Draws a random sample of up to 50 images and videos from MediaStore, publishes the first video
 * on its own and groups the rest into Album objects, newest first. Loading starts in init as a
 * coroutine: getAllForYouMediaItems queries on the IO dispatcher, then findVideo, removeVideo and
 * groupMediaItems pass the list along and post the results. After the first load finishes, one
 * media content observer is registered, and it reruns the whole load whenever it fires. onCleared
 * unregisters that observer.
 */
package app.iso.gk.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.content.ContentUris
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.iso.gk.model.Album
import app.iso.gk.model.MediaItemObj
import app.iso.gk.utils.CursorUtils.CONTENT_URI
import app.iso.gk.utils.CursorUtils.PROJECTION
import app.iso.gk.utils.CursorUtils.getMediaContentUri
import app.iso.gk.utils.registerMediaObserver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForYouViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Stays null until the first load finishes; the null check in loadForYouMediaItems keeps
     * reloads from registering a second observer.
     */
    private var contentObserver: ContentObserver? = null

    private val videoMutableLiveData = MutableLiveData<MediaItemObj>()
    val video: LiveData<MediaItemObj?> = videoMutableLiveData

    private val albumsMutableLiveData = MutableLiveData<List<Album>>()
    val albums: LiveData<List<Album>> = albumsMutableLiveData

    init {
        loadForYouMediaItems()
    }

    /**
     * Each call, including those from the observer, queries a fresh random sample, so the video
     * and albums change on every reload.
     */
    private fun loadForYouMediaItems() {
        viewModelScope.launch {
            getAllForYouMediaItems().also { mediaItems ->
                findVideo(mediaItems)

                if (contentObserver == null) {
                    val contentResolver = app.contentResolver
                    contentObserver =
                        contentResolver.registerMediaObserver { loadForYouMediaItems() }
                }
            }
        }
    }

    /**
     * Posts the first video in the list, if there is one, then hands the list to removeVideo with
     * that video or with null. A video posted earlier stays in place when the new sample has none.
     */
    private fun findVideo(mediaItems: List<MediaItemObj>) {
        mediaItems.firstOrNull { it.isVideo() }?.let { video ->
            if (video.isVideo()) {
                videoMutableLiveData.postValue(video)
            }

            removeVideo(video, mediaItems)
        } ?: removeVideo(null, mediaItems)
    }

    /**
     * Drops the chosen video by id so it shows only in the video slot and not inside an album;
     * with null the list passes through unchanged.
     */
    private fun removeVideo(mediaItem: MediaItemObj?, mediaItems: List<MediaItemObj>) {
        if (mediaItem == null) {
            groupMediaItems(mediaItems)
        } else {
            groupMediaItems(
                mediaItems.filterNot { it.id == mediaItem.id })
        }
    }

    /**
     * Sorting comes before groupBy because groupBy keeps encounter order. Items A (newest, year
     * X), B (year Y) and C (oldest, year X) become album X holding A then C, followed by album Y
     * holding B.
     */
    private fun groupMediaItems(mediaItems: List<MediaItemObj>) {
        val albumLabels = mediaItems.sortedByDescending { it.dateAdded }
            .groupBy { it.year }
        val newAlbum = albumLabels.map { map ->
            map.let {
                Album(it.key, 1, it.value)
            }
        }

        albumsMutableLiveData.postValue(newAlbum)
    }

    /**
     * Returns whatever was collected. The list is empty if the query gives no cursor, and partial
     * if a later step throws, for example getColumnIndexOrThrow when PROJECTION lacks a column.
     */
    private suspend fun getAllForYouMediaItems(): List<MediaItemObj> {
        val mediaItems = mutableListOf<MediaItemObj>()

        try {
            withContext(Dispatchers.IO) {
                // The sample size is enforced by QUERY_ARG_LIMIT on Android 10 and later and by
                // the LIMIT text in the sort order before that.
                val number = 50
                // Before Android 10 the limit is appended to the sort order
                val randomFunction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Sorting by RANDOM() shuffles the rows, so each query returns a different
                    // sample.
                    arrayOf("RANDOM()")
                } else {
                    arrayOf("RANDOM() LIMIT $number")
                }
                val sortArgs = Bundle().apply {
                    // Keeps only image and video rows and leaves out other MediaStore file types.
                    putString(
                        ContentResolver.QUERY_ARG_SQL_SELECTION,
                        "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
                    )
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        randomFunction
                    )
                    putInt(ContentResolver.QUERY_ARG_LIMIT, number)
                }
                // use closes the cursor whether reading finishes or throws.
                app.contentResolver.query(
                    CONTENT_URI,
                    PROJECTION,
                    sortArgs,
                    null
                )?.use { cursor ->
                    val idColumn =
                        cursor.getColumnIndexOrThrow(FileColumns._ID)
                    val bucketNameColumn =
                        cursor.getColumnIndexOrThrow(FileColumns.BUCKET_DISPLAY_NAME)
                    val displayNameColumn =
                        cursor.getColumnIndexOrThrow(FileColumns.DISPLAY_NAME)
                    val sizeColumn =
                        cursor.getColumnIndexOrThrow(FileColumns.SIZE)
                    val mediaTypeColumn =
                        cursor.getColumnIndexOrThrow(FileColumns.MEDIA_TYPE)
                    val mimeTypeColumn =
                        cursor.getColumnIndexOrThrow(FileColumns.MIME_TYPE)
                    val durationColumn =
                        cursor.getColumnIndexOrThrow(FileColumns.DURATION)
                    val dateAddedColumn =
                        cursor.getColumnIndexOrThrow(FileColumns.DATE_ADDED)

                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val bucketName = cursor.getString(bucketNameColumn)
                        val displayName = cursor.getString(displayNameColumn)
                        val size = cursor.getLong(sizeColumn)
                        val mediaType = cursor.getInt(mediaTypeColumn)
                        // getMediaContentUri picks the base URI from the row's media type, and the
                        // row id is appended to it.
                        val uri: Uri = ContentUris.withAppendedId(getMediaContentUri(mediaType), id)
                        val mimeType = cursor.getString(mimeTypeColumn)
                        val duration = cursor.getLong(durationColumn)
                        val dateAdded =
                            cursor.getLong(dateAddedColumn)

                        mediaItems += MediaItemObj(
                            id,
                            uri,
                            displayName,
                            bucketName,
                            size,
                            mediaType,
                            mimeType,
                            duration,
                            dateAdded
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }

        return mediaItems
    }

    /**
     * Stops the observer from triggering reloads after the ViewModel is gone; nothing is
     * unregistered if the first load never finished.
     */
    override fun onCleared() {
        super.onCleared()

        contentObserver?.let { observer ->
            app.contentResolver.unregisterContentObserver(observer)
        }
    }

    /**
     * Gives the Application held by AndroidViewModel, used for its ContentResolver.
     */
    private val app: Application
        get() = getApplication()
}
