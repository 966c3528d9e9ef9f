package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Test-only stand-in for Android 16's WallpaperDescription. Robolectric 4.18.1's
 * ShadowWallpaperManager names this class in its fields and methods, but the SDK 35 android-all
 * jar lacks it, so any WallpaperManager use under SDK 35 fails with NoClassDefFoundError. Nothing
 * builds one here; the shadow only needs the class to exist.
 */
public final class WallpaperDescription {
  public SparseArray<Rect> getCropHints() {
    return new SparseArray<>();
  }
}
