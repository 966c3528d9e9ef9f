package app.iso.gk.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.iso.gk.databinding.CardForYouBinding
import app.iso.gk.model.Album
import app.iso.gk.utils.DiffUtils

/**
 * One row per album (a year): its title over a horizontal list of the album's items.
 */
class ForYouParentAdapter(private val activity: Activity) :
    ListAdapter<Album, ForYouParentAdapter.ForYouViewHolder>(DiffUtils.ALBUM_DIFF_CALLBACK) {

    class ForYouViewHolder(val binding: CardForYouBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForYouViewHolder {
        val binding = CardForYouBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.recyclerView.layoutManager =
            object : LinearLayoutManager(parent.context, HORIZONTAL, false) {
                // The Library's cards fill their parent's width; in a row each is as wide as the
                // row is high.
                override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
                    child.layoutParams.width = height
                    super.measureChildWithMargins(child, widthUsed, heightUsed)
                }
            }
        return ForYouViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ForYouViewHolder, position: Int) {
        val album = getItem(position)
        holder.binding.txtTitle.text = album.name
        // The row reuses the Library's adapter, so a tap opens the pager on this row's items.
        holder.binding.recyclerView.adapter = LibraryAdapter(activity).apply {
            submitList(album.mediaItems)
        }
    }
}
