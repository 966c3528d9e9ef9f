package app.iso.gk

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.provider.MediaStore.Files.FileColumns
import app.iso.gk.main.App
import app.iso.gk.model.MediaItemObj
import app.iso.gk.ui.gallery.GalleryPagerActivity
import app.iso.gk.ui.mainnavigation.LibraryFragment
import app.iso.gk.utils.CursorUtils
import app.iso.gk.utils.getStoragePermissions
import com.pesonal.adsdk.ADS_SplashActivity
import com.pesonal.adsdk.AppManage
import mediastore.MediaStoreProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/** Plays the phone's part in tests: its media store, its files, its permissions and settings. */
object Phone {
    val context: Context get() = RuntimeEnvironment.getApplication()
    private var store: MediaStoreProvider? = null

    /** A fresh, empty media store for authority "media". */
    fun mediaStore(): MediaStoreProvider =
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media").also { store = it }

    /** A solid-colour PNG of w x h pixels in folder [folder], added at [date] (seconds). */
    fun picture(folder: String, name: String, date: Long, w: Int = 8, h: Int = 8, color: Int = Color.RED): File {
        val file = file(folder, name)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.also { it.setLastModified(date * 1000) }
    }

    /** A video file whose metadata gives [durationMs]; its bytes are no real video. */
    fun video(folder: String, name: String, date: Long, durationMs: Long): File {
        val file = file(folder, name)
        file.writeBytes(ByteArray(64) { it.toByte() })
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "$durationMs")
        return file.also { it.setLastModified(date * 1000) }
    }

    private fun file(folder: String, name: String) = File(context.cacheDir, "phone/$folder/$name").also { it.parentFile!!.mkdirs() }

    /** Adds the folders of [files] to the media store (opening one if none is). */
    fun fill(vararg files: File): MediaStoreProvider {
        val provider = store ?: mediaStore()
        files.map { it.parentFile!! }.distinct().forEach { provider.fill(it) }
        return provider
    }

    /** What the media store holds, newest first, as the app reads it. */
    fun items(): List<MediaItemObj> =
        context.contentResolver.query(CursorUtils.CONTENT_URI, CursorUtils.PROJECTION, null, null, "date_added DESC")!!.use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                val type = c.getInt(c.getColumnIndexOrThrow(FileColumns.MEDIA_TYPE))
                val id = c.getLong(c.getColumnIndexOrThrow(FileColumns._ID))
                MediaItemObj(
                    id, ContentUris.withAppendedId(CursorUtils.getMediaContentUri(type), id),
                    c.getString(c.getColumnIndexOrThrow(FileColumns.DISPLAY_NAME)),
                    c.getString(c.getColumnIndexOrThrow(FileColumns.BUCKET_DISPLAY_NAME)),
                    c.getLong(c.getColumnIndexOrThrow(FileColumns.SIZE)), type,
                    c.getString(c.getColumnIndexOrThrow(FileColumns.MIME_TYPE)),
                    c.getLong(c.getColumnIndexOrThrow(FileColumns.DURATION)),
                    c.getLong(c.getColumnIndexOrThrow(FileColumns.DATE_ADDED))
                )
            }.toList()
        }

    fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*getStoragePermissions())

    /** Writes settings into the ad SDK's store, as its server answer would. */
    fun adPrefs(vararg pairs: Pair<String, String>) {
        context.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().apply {
            pairs.forEach { putString(it.first, it.second) }
        }.commit()
        AppManage.getInstance(context)
    }

    /** Static state outlives a test in one JVM: start each test from a fresh phone. */
    fun reset() {
        store = null
        App.mediaItems = emptyList()
        ADS_SplashActivity.adModelArrayList.clear()
        ADS_SplashActivity.qureka_flag = false
        AppManage.checkStartMode = ""
        AppManage.mysharedpreferences = null
        LibraryFragment.currentPosition = 0
        GalleryPagerActivity.currentPlayPosition = -1
        AppManage.getInstance(context)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] (results of IO coroutines and Glide are posted there). */
    fun await(ms: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            idle(); if (done()) return true; Thread.sleep(20)
        }
        idle(); return done()
    }
}
