package app.iso.gk.utils

import app.iso.gk.R

object Data {
    /** The stickers the photo editor offers, as drawable ids. */
    val stickers: List<Int> = listOf(
        R.drawable.sticker_star,
        R.drawable.sticker_heart,
        R.drawable.sticker_circle
    )
}
