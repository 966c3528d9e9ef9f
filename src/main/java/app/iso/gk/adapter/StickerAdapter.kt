/*
 * Shows the fixed sticker ids from Data.stickers, which are submitted once when the adapter is
 * built. A click on a card passes that card's id to the listener.
 */
package app.iso.gk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.iso.gk.databinding.CardStickerBinding
import app.iso.gk.utils.Data
import app.iso.gk.utils.DiffUtils
import app.iso.gk.utils.StickerListener
import app.iso.gk.viewholder.StickerViewHolder

class StickerAdapter(private val stickerListener: StickerListener) :
    ListAdapter<Int, StickerViewHolder>(DiffUtils.INT_DIFF_CALLBACK) {
    init {
        submitList(Data.stickers)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val binding = CardStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        // The id is captured at bind time, so the click listener reports the sticker this holder
        // was bound to.
        val sticker = getItem(holder.absoluteAdapterPosition)
        holder.setSticker(sticker)
        holder.itemView.setOnClickListener { stickerListener.onStickerClicked(sticker) }
    }
}
