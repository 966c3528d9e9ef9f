package app.iso.gk.utils

import androidx.recyclerview.widget.DiffUtil
import app.iso.gk.model.Album
import app.iso.gk.model.MediaItemObj

object DiffUtils {
    val MEDIA_ITEM_DIFF_CALLBACK = object : DiffUtil.ItemCallback<MediaItemObj>() {
        override fun areItemsTheSame(oldItem: MediaItemObj, newItem: MediaItemObj) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MediaItemObj, newItem: MediaItemObj) = oldItem == newItem
    }

    val INT_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    }

    val ALBUM_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Album>() {
        override fun areItemsTheSame(oldItem: Album, newItem: Album) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: Album, newItem: Album) = oldItem == newItem
    }
}
