package app.iso.gk.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.iso.gk.R
import app.iso.gk.model.MediaItemObj
import com.yalantis.ucrop.UCrop
import java.io.File

/** Sends the item's uri with its mime type through the system chooser. */
fun Activity.shareMedia(media: MediaItemObj) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = media.mimeType
        putExtra(Intent.EXTRA_STREAM, media.uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(Intent.createChooser(send, getString(R.string.pager_share)))
}

/** Asks to confirm deleting [media]; [onYes] runs on the positive button. */
fun Activity.showDeleteDialog(media: MediaItemObj, onYes: (DialogInterface, Int) -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(R.string.pager_delete_title)
        .setMessage(getString(R.string.pager_delete_message, media.name))
        .setPositiveButton(R.string.pager_delete) { dialog, which -> onYes(dialog, which) }
        .setNegativeButton(R.string.pager_cancel, null)
        .show()
}

/**
 * uCrop's intent for [uri], writing the crop into the cache; [screenRatio] fixes the frame to the
 * screen's aspect ratio.
 */
fun Context.getCropIntent(uri: Uri, screenRatio: Boolean): Intent {
    val crop = UCrop.of(uri, Uri.fromFile(File(cacheDir, "wallpaper_crop.jpg")))
    if (screenRatio) {
        val metrics = resources.displayMetrics
        crop.withAspectRatio(metrics.widthPixels.toFloat(), metrics.heightPixels.toFloat())
    }
    return crop.getIntent(this)
}
