package app.iso.gk.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.iso.gk.R
import app.iso.gk.databinding.CardGalleryPagerBinding
import app.iso.gk.model.MediaItemObj
import app.iso.gk.utils.setThumbnail

/**
 * One full-size page per item: its thumbnail, and for videos the volume and full-player buttons.
 */
class GalleryPagerAdapter(private val items: List<MediaItemObj>, private val activity: Activity) :
    RecyclerView.Adapter<GalleryPagerAdapter.PageViewHolder>() {

    class PageViewHolder(val binding: CardGalleryPagerBinding) : RecyclerView.ViewHolder(binding.root)

    private var volumeEnabled = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(CardGalleryPagerBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val media = items[position]
        with(holder.binding) {
            // The pager hides the thumbnail once a video plays; a reused card shows it again.
            thumbnail.isVisible = true
            media.uri?.let { thumbnail.setThumbnail(it, true) }
            // A video starts playing, so its play icon shows only once the pager pauses it.
            btnPlay.isVisible = false
            // The pager sets the tap-to-pause listener on video pages; a reused card drops it.
            mediaPlayer.setOnClickListener(null)
            btnVolume.isVisible = media.isVideo()
            btnPlayVideo.isVisible = media.isVideo()
            setIconVolume(holder)
        }
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int, payloads: MutableList<Any>) {
        // A volume payload only swaps the icon, keeping the card (and the player in it) as it is.
        if (payloads.contains(PAYLOAD_VOLUME)) setIconVolume(holder)
        else onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int = items.size

    fun getMedia(position: Int): MediaItemObj = items[position]

    fun setVolumeEnabled(enabled: Boolean) {
        volumeEnabled = enabled
    }

    fun toggleIconVolume() {
        notifyItemRangeChanged(0, itemCount, PAYLOAD_VOLUME)
    }

    private fun setIconVolume(holder: PageViewHolder) {
        holder.binding.btnVolume.setImageResource(
            if (volumeEnabled) R.drawable.ic_volume_on else R.drawable.ic_volume_off
        )
    }

    private companion object {
        const val PAYLOAD_VOLUME = "volume"
    }
}
