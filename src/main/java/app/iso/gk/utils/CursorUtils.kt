package app.iso.gk.utils

import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns

/**
 * What the media queries read: every file of the external volume, with the columns that make
 * a MediaItemObj.
 */
object CursorUtils {
    val CONTENT_URI: Uri = MediaStore.Files.getContentUri("external")

    val PROJECTION = arrayOf(
        FileColumns._ID,
        FileColumns.BUCKET_DISPLAY_NAME,
        FileColumns.DISPLAY_NAME,
        FileColumns.SIZE,
        FileColumns.MEDIA_TYPE,
        FileColumns.MIME_TYPE,
        FileColumns.DURATION,
        FileColumns.DATE_ADDED
    )

    /**
     * The collection an item's own uri is built on: videos under the video collection, anything
     * else under the images one.
     */
    fun getMediaContentUri(mediaType: Int): Uri =
        if (mediaType == FileColumns.MEDIA_TYPE_VIDEO) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
}
