/*
 * Placeholder for a class that Android SDK 35 lacks: Robolectric 4.18.1's WallpaperManager shadow
 * names it, and without it every WallpaperManager call fails with NoClassDefFoundError.
 */
package android.app.wallpaper;

public class WallpaperDescription {
}
