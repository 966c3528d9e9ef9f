/*
 * Shows media items in a grid and narrows them with a text query. setItems stores the full list
 * that searches run against, and the filter submits its matches as the displayed list. The list on
 * screen is whatever submitList last received, so setItems alone changes nothing visible. Each
 * item's mediaType picks a photo or video card. A click stores the tapped position and the
 * displayed list in shared static fields, then opens GalleryPagerActivity, which relies on both
 * being set first.
 */
package app.iso.gk.adapter

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.iso.gk.databinding.CardPhotoBinding
import app.iso.gk.databinding.CardVideoBinding
import app.iso.gk.main.App
import app.iso.gk.model.MediaItemObj
import app.iso.gk.ui.gallery.GalleryPagerActivity
import app.iso.gk.ui.mainnavigation.LibraryFragment
import app.iso.gk.utils.DiffUtils
import app.iso.gk.viewholder.PhotoViewHolder
import app.iso.gk.viewholder.VideoViewHolder

class LibraryAdapter(private val activity: Activity) :
    ListAdapter<MediaItemObj, RecyclerView.ViewHolder>(DiffUtils.MEDIA_ITEM_DIFF_CALLBACK), Filterable {
    /**
     * Source list for searching only; it is replaced by setItems and never shown directly.
     */
    private var mediaItemsSearch: MutableList<MediaItemObj> = ArrayList()
    /**
     * Column count passed to video holders so they can decide whether to show the duration text
     * and play icon.
     */
    var span: Int = 3
        set(value) {
            field = value
            // Rebinds every current position so existing video cards pick up the new span.
            notifyItemRangeChanged(0, itemCount)
        }

    // Matches the query against the name and the date fields of every item in mediaItemsSearch
    private val itemsFilter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filteredMediaItems = mutableListOf<MediaItemObj>()
            // An empty query adds nothing, so the published result is an empty list and the grid
            // shows no items.
            if (charSequence.isNotEmpty()) {
                for (mediaItem in mediaItemsSearch) {
                    // Matching is a case-insensitive substring test, so the query "202" keeps any
                    // item whose name or any date field contains "202".
                    val nameQuery = charSequence.toString().lowercase()
                    if (mediaItem.name.lowercase().contains(nameQuery) ||
                        mediaItem.dayMonthYear.lowercase().contains(nameQuery) ||
                        mediaItem.monthYear.lowercase().contains(nameQuery) ||
                        mediaItem.year.lowercase().contains(nameQuery)
                    ) {
                        filteredMediaItems.add(mediaItem)
                    }
                }
            }
            return FilterResults().apply { values = filteredMediaItems }
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // Replacing the displayed list with the matches makes currentList, and the list a
            // click hands on, the filtered one.
            submitList(filterResults?.values as MutableList<MediaItemObj>)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the item's mediaType: an image gets a photo card, a video a video card, and
        // any other value throws.
        return when (viewType) {
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> {
                val itemBinding = CardPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PhotoViewHolder(itemBinding)
            }
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> {
                val itemBinding = CardVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoViewHolder(itemBinding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type section: " + this::class.java.name)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mediaItem = getItem(position)
        (holder as? PhotoViewHolder)?.apply {
            setThumbnail(item = mediaItem.uri)
        }
        (holder as? VideoViewHolder)?.apply {
            setThumbnail(mediaItem.uri)
            setDuration(item = mediaItem.duration)
            showTxtDuration(span = this@LibraryAdapter.span)
            showIconPlay(span = this@LibraryAdapter.span)
        }
        holder.itemView.setOnClickListener {
            // The position is read at click time, so it reflects moves made after binding and
            // indexes into currentList.
            LibraryFragment.currentPosition = holder.bindingAdapterPosition
            // Sets the list the gallery pages through; together with currentPosition it tells
            // GalleryPagerActivity which item to open.
            App.mediaItems = currentList
            activity.startActivity(Intent(activity, GalleryPagerActivity::class.java))
        }
    }

    /**
     * Returns the MediaStore media type that onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).mediaType

    /**
     * Copies the list so later changes to the caller's list do not affect searches.
     */
    fun setItems(mediaItems: List<MediaItemObj>) {
        mediaItemsSearch = mediaItems.toMutableList()
    }

    override fun getFilter(): Filter {
        return itemsFilter
    }
}
