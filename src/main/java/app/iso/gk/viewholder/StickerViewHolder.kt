/*
 * Binds a RecyclerView sticker cell by setting the given drawable resource id on its image view.
 */
package app.iso.gk.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.iso.gk.databinding.CardStickerBinding

class StickerViewHolder(private val binding: CardStickerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setSticker(sticker: Int) {
        binding.imgSticker.setImageResource(sticker)
    }
}
