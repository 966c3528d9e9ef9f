package app.iso.gk.viewmodel

import android.app.Application
import android.app.RecoverableSecurityException
import android.content.IntentSender
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.iso.gk.model.MediaItemObj
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deletes an item through the media store. Where the system asks the user first, the request goes
 * to [permissionForDeleteMedia] and the item waits until [deletePendingMedia].
 */
class DeleteMediaViewModel(application: Application) : AndroidViewModel(application) {

    private val _mediaDeleted = MutableLiveData<Boolean>()
    val mediaDeleted: LiveData<Boolean> = _mediaDeleted

    private val _permissionForDeleteMedia = MutableLiveData<IntentSender?>()
    val permissionForDeleteMedia: LiveData<IntentSender?> = _permissionForDeleteMedia

    private var pendingMedia: MediaItemObj? = null

    fun deleteMedia(media: MediaItemObj) {
        val uri = media.uri ?: return
        val resolver = getApplication<Application>().contentResolver
        viewModelScope.launch(Dispatchers.IO) {
            try {
                resolver.delete(uri, null, null)
                _mediaDeleted.postValue(true)
            } catch (e: SecurityException) {
                val intentSender = when {
                    // From R the system deletes the item itself once the user agrees.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                        MediaStore.createDeleteRequest(resolver, listOf(uri)).intentSender
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException ->
                        e.userAction.actionIntent.intentSender
                    else -> throw e
                }
                pendingMedia = media
                _permissionForDeleteMedia.postValue(intentSender)
            }
        }
    }

    /**
     * Finishes the delete the user agreed to. Where the system already deleted the item (a delete
     * request), the second delete finds nothing and only reports it gone.
     */
    fun deletePendingMedia() {
        pendingMedia?.let { media ->
            pendingMedia = null
            deleteMedia(media)
        }
    }
}
