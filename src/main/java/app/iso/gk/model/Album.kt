package app.iso.gk.model

/**
 * A named group of media items: a folder in Albums, a year in For You.
 */
data class Album(val name: String?, val id: Long, var mediaItems: List<MediaItemObj>)
