package android.app.wallpaper;

// Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which the SDK 35 jar
// lacks; this empty class (test scope only) lets the shadow load.
public class WallpaperDescription {
}
