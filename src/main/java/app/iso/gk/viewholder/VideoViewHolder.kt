package app.iso.gk.viewholder

import android.net.Uri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.iso.gk.databinding.CardVideoBinding
import app.iso.gk.utils.getDuration
import app.iso.gk.utils.setThumbnail

/**
 * Video card. Narrow cells hide the overlays: the duration text shows up to 4 columns, the play
 * icon up to 6; wider grids show the thumbnail only.
 */
class VideoViewHolder(private val binding: CardVideoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setThumbnail(item: Uri?) {
        item?.let { binding.thumbnail.setThumbnail(it) }
    }

    fun setDuration(item: Long) {
        binding.txtDuration.text = item.getDuration()
    }

    fun showTxtDuration(span: Int) {
        binding.txtDuration.isVisible = span <= 4
    }

    fun showIconPlay(span: Int) {
        binding.iconPlay.isVisible = span <= 6
    }
}
