package app.iso.gk.utils

interface StickerListener {
    fun onStickerClicked(sticker: Int)
}
