/*
 * Host fix, test classpath only: stands in for the SDK 36 class that Robolectric's WallpaperManager
 * shadow names, so that the shadow loads on SDK 35. Nothing calls it.
 */
package android.app.wallpaper;

/**
 * Only the class name has to resolve, so no members are needed.
 */
public final class WallpaperDescription {
}
