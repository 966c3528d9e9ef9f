/*
 * Binds one photo cell of a RecyclerView: a non-null Uri is drawn into the thumbnail view, and
 * null leaves the cell unchanged.
 */
package app.iso.gk.viewholder

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.iso.gk.databinding.CardPhotoBinding
import app.iso.gk.utils.setThumbnail

class PhotoViewHolder(private val binding: CardPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setThumbnail(item: Uri?) {
        item?.let { binding.thumbnail.setThumbnail(it) }
    }
}
