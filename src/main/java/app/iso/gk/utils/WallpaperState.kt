package app.iso.gk.utils

/** Progress of setting a wallpaper, as ImageWallpaperViewModel reports it. */
enum class WallpaperState { ON_START, ON_COMPLETE, ON_ERROR }
