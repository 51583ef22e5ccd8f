// Test-only placeholder, not the framework's class: Robolectric 4.18.1's ShadowWallpaperManager names
// this SDK 36 class in its methods, and SDK 35 has none, so WallpaperManager can't load without it.
package android.app.wallpaper;

/**
 * Has no members: only its name has to resolve while WallpaperManager loads.
 */
public final class WallpaperDescription {
}
