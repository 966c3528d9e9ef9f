/*
 * Stand-in for the phone's media store (the device's MediaProvider, authority "media"), used by the
 * start example and the tests under Robolectric; the app's manifest does not list it. It keeps the
 * phone's pictures and videos in an in-memory SQLite "files" table and serves what the app asks of
 * the real one: queries (selection and sort order, or the Bundle form with SQL selection, sort
 * columns and limit) on content://media/external/file and the image and video collections and
 * items, the file behind a row, inserts, deletes, delete requests, and change notifications.
 */
package mediastore

import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Icon
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import java.io.File
import java.io.FileNotFoundException

class MediaStoreProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    /** Items the user agreed to let the app delete (through a delete request). */
    private val granted = mutableSetOf<Long>()

    /**
     * The phone's scoped-storage rule: when true, deleting an item the app was not granted
     * throws RecoverableSecurityException, and the app must ask the user first.
     */
    var askBeforeDelete = false

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, " +
                "bucket_display_name TEXT, _display_name TEXT, _size INTEGER, media_type INTEGER, " +
                "mime_type TEXT, duration INTEGER, date_added INTEGER)"
        )
        return true
    }

    /**
     * Adds every picture and video file of [folder] as the media scanner would: bucket = folder
     * name, date added = the file's last-modified time, a video's duration from its metadata.
     */
    fun fill(folder: File) {
        folder.listFiles()?.sortedBy { it.name }?.forEach { file ->
            val mime = MIME_TYPES[file.extension.lowercase()] ?: return@forEach
            val video = mime.startsWith("video/")
            val values = ContentValues().apply {
                put(FileColumns.DATA, file.absolutePath)
                put(FileColumns.BUCKET_DISPLAY_NAME, folder.name)
                put(FileColumns.DISPLAY_NAME, file.name)
                put(FileColumns.SIZE, file.length())
                put(FileColumns.MEDIA_TYPE, if (video) FileColumns.MEDIA_TYPE_VIDEO else FileColumns.MEDIA_TYPE_IMAGE)
                put(FileColumns.MIME_TYPE, mime)
                put(FileColumns.DURATION, if (video) videoDuration(file) else 0L)
                put(FileColumns.DATE_ADDED, file.lastModified() / 1000)
            }
            val id = db.insert(TABLE, null, values)
            notifyChange(itemUri(values.getAsInteger(FileColumns.MEDIA_TYPE), id))
        }
    }

    private fun videoDuration(file: File): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor? = select(uri, projection, selection, selectionArgs, sortOrder, null)

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor? {
        val args = queryArgs ?: Bundle.EMPTY
        val sort = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER)
            ?: args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)?.joinToString(", ")
        val limit = if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) args.getInt(ContentResolver.QUERY_ARG_LIMIT).toString() else null
        return select(
            uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), sort, limit
        )
    }

    private fun select(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?, limit: String?
    ): Cursor? {
        val (where, args) = scope(uri) ?: return null
        // A file written after its insert gets its size here, as the phone's scanner fills it in.
        db.query(TABLE, arrayOf(FileColumns._ID, FileColumns.DATA), "_size = 0", null, null, null, null).use { c ->
            while (c.moveToNext()) File(c.getString(1)).length().takeIf { it > 0 }?.let {
                db.execSQL("UPDATE files SET _size = ? WHERE _id = ?", arrayOf<Any>(it, c.getLong(0)))
            }
        }
        val allWhere = listOfNotNull(where, selection?.let { "($it)" }).joinToString(" AND ").ifEmpty { null }
        val cursor = db.query(TABLE, projection, allWhere, (args + (selectionArgs ?: emptyArray())).ifEmpty { null }, null, null, sortOrder, limit)
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    /** The rows a uri stands for, as a WHERE clause with its arguments; null for other uris. */
    private fun scope(uri: Uri): Pair<String?, Array<String>>? {
        val segments = uri.pathSegments
        if (segments.size < 2 || segments[0] != "external") return null
        val type = when {
            segments[1] == "file" -> null
            segments.size >= 3 && segments[1] == "images" && segments[2] == "media" -> FileColumns.MEDIA_TYPE_IMAGE
            segments.size >= 3 && segments[1] == "video" && segments[2] == "media" -> FileColumns.MEDIA_TYPE_VIDEO
            else -> return null
        }
        val id = uri.lastPathSegment?.toLongOrNull()
        val clauses = listOfNotNull(type?.let { "media_type = ?" }, id?.let { "_id = ?" })
        val args = listOfNotNull(type?.toString(), id?.toString())
        return Pair(clauses.joinToString(" AND ").ifEmpty { null }, args.toTypedArray())
    }

    override fun getType(uri: Uri): String? = query(uri, arrayOf(FileColumns.MIME_TYPE), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    }

    /**
     * A new picture or video row in the given collection; its file is created under the app's
     * cache in a folder named after the last part of RELATIVE_PATH (default "Pictures").
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val type = scope(uri)?.second?.firstOrNull()?.toInt() ?: return null
        val row = ContentValues(values ?: ContentValues())
        val bucket = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)?.trim('/')?.substringAfterLast('/')
            ?.ifEmpty { null } ?: "Pictures"
        row.remove(MediaStore.MediaColumns.RELATIVE_PATH)
        row.remove(MediaStore.MediaColumns.IS_PENDING)
        val name = row.getAsString(FileColumns.DISPLAY_NAME) ?: "${System.currentTimeMillis()}"
        val file = File(context!!.cacheDir, "media-store/$bucket/$name")
        file.parentFile!!.mkdirs()
        row.put(FileColumns.DATA, file.absolutePath)
        row.put(FileColumns.DISPLAY_NAME, name)
        row.put(FileColumns.BUCKET_DISPLAY_NAME, bucket)
        row.put(FileColumns.MEDIA_TYPE, type)
        if (!row.containsKey(FileColumns.DATE_ADDED)) row.put(FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        if (!row.containsKey(FileColumns.SIZE)) row.put(FileColumns.SIZE, 0L)
        if (!row.containsKey(FileColumns.DURATION)) row.put(FileColumns.DURATION, 0L)
        val id = db.insert(TABLE, null, row)
        if (id < 0) return null
        val itemUri = itemUri(type, id)
        notifyChange(itemUri)
        return itemUri
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (where, args) = scope(uri) ?: return 0
        val allWhere = listOfNotNull(where, selection?.let { "($it)" }).joinToString(" AND ").ifEmpty { null }
        val allArgs = (args + (selectionArgs ?: emptyArray())).ifEmpty { null }
        val rows = db.query(TABLE, arrayOf(FileColumns._ID, FileColumns.MEDIA_TYPE, FileColumns.DATA), allWhere, allArgs, null, null, null)
            .use { c -> generateSequence { if (c.moveToNext()) Triple(c.getLong(0), c.getInt(1), c.getString(2)) else null }.toList() }
        if (askBeforeDelete) {
            rows.firstOrNull { it.first !in granted }?.let { throw consentNeeded(itemUri(it.second, it.first)) }
        }
        rows.forEach { (id, type, path) ->
            db.delete(TABLE, "_id = ?", arrayOf(id.toString()))
            File(path).delete()
            notifyChange(itemUri(type, id))
        }
        return rows.size
    }

    private fun consentNeeded(uri: Uri): RecoverableSecurityException {
        val intent = requestIntent(listOf(uri))
        val action = RemoteAction(Icon.createWithResource(context, android.R.drawable.ic_delete), "Allow", "Allow deleting $uri", intent)
        return RecoverableSecurityException(SecurityException("$uri is not owned by the app"), "Allow deleting $uri", action)
    }

    /** The confirmation screen the phone shows; asking grants the items for a later delete. */
    private fun requestIntent(uris: List<Uri>): PendingIntent {
        uris.forEach { granted += ContentUris.parseId(it) }
        val intent = Intent(ACTION_CONFIRM_DELETE).putParcelableArrayListExtra(EXTRA_URIS, ArrayList(uris))
        return PendingIntent.getActivity(context, uris.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /** MediaStore.createDeleteRequest calls this. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != "create_delete_request") return null
        val clip = extras?.getParcelable<ClipData>("clip_data") ?: return null
        val uris = (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        return Bundle().apply { putParcelable("result", requestIntent(uris)) }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val (where, args) = scope(uri) ?: return 0
        val allWhere = listOfNotNull(where, selection?.let { "($it)" }).joinToString(" AND ").ifEmpty { null }
        val count = db.update(TABLE, values, allWhere, (args + (selectionArgs ?: emptyArray())).ifEmpty { null })
        if (count > 0) notifyChange(uri)
        return count
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = query(uri, arrayOf(FileColumns.DATA), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: throw FileNotFoundException("No item at $uri")
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    private fun itemUri(mediaType: Int, id: Long): Uri = ContentUris.withAppendedId(
        if (mediaType == FileColumns.MEDIA_TYPE_VIDEO) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
    )

    private fun notifyChange(uri: Uri) = context!!.contentResolver.notifyChange(uri, null)

    companion object {
        const val ACTION_CONFIRM_DELETE = "mediastore.action.CONFIRM_DELETE"
        const val EXTRA_URIS = "mediastore.extra.URIS"
        private const val TABLE = "files"
        private val MIME_TYPES = mapOf(
            "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
            "webp" to "image/webp", "mp4" to "video/mp4", "3gp" to "video/3gpp", "webm" to "video/webm",
            "mkv" to "video/x-matroska"
        )
    }
}
