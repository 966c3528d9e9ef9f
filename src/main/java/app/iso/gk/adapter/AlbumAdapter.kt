package app.iso.gk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.iso.gk.R
import app.iso.gk.databinding.CardAlbumBinding
import app.iso.gk.main.App
import app.iso.gk.model.Album
import app.iso.gk.ui.album.AlbumInfoFragment
import app.iso.gk.utils.DiffUtils
import app.iso.gk.utils.setThumbnail

/**
 * One card per album: its cover, name and item count. A tap opens the album's contents.
 */
class AlbumAdapter(private val context: Context) :
    ListAdapter<Album, AlbumAdapter.AlbumViewHolder>(DiffUtils.ALBUM_DIFF_CALLBACK) {

    class AlbumViewHolder(val binding: CardAlbumBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder =
        AlbumViewHolder(CardAlbumBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = getItem(position)
        holder.binding.apply {
            // Album items are newest first, so the first one is the cover.
            album.mediaItems.firstOrNull()?.uri?.let { thumbnail.setThumbnail(it) }
            txtName.text = album.name
            txtCount.text = album.mediaItems.size.toString()
        }
        holder.itemView.setOnClickListener { view ->
            // AlbumInfoFragment shows App.mediaItems; the name only sets its title.
            App.mediaItems = album.mediaItems
            Navigation.findNavController(view).navigate(
                R.id.action_albumsFragment_to_albumInfoFragment,
                bundleOf(AlbumInfoFragment.ALBUM_NAME_KEY to album.name)
            )
        }
    }
}
