package hyperion;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The launcher's view of the system wallpaper: its current seed colours, and the theme managers
 * to tell when the wallpaper's colours change (listening starts with the first of them).
 */
public final class PrefsManager implements WallpaperManager.OnColorsChangedListener {

    private static final Object lock = new Object();
    private static PrefsManager instance;

    private final WallpaperManager wallpaperManager;
    private final ArrayList<ThemeManager> listeners = new ArrayList<>();

    private PrefsManager(Context context) {
        wallpaperManager = context.getSystemService(WallpaperManager.class);
    }

    public static PrefsManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new PrefsManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void addListener(ThemeManager listener) {
        if (listeners.isEmpty()) {
            wallpaperManager.addOnColorsChangedListener(this, new Handler(Looper.getMainLooper()));
        }
        listeners.add(listener);
    }

    /** The colours of the home-screen wallpaper, null when the system has none for it. */
    public ColorSeeds getColorSeeds() {
        return toSeeds(wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM));
    }

    @Override
    public void onColorsChanged(WallpaperColors colors, int which) {
        ColorSeeds seeds = toSeeds(colors);
        for (ThemeManager listener : listeners) {
            listener.applyUpdate(seeds, which);
        }
    }

    private static ColorSeeds toSeeds(WallpaperColors colors) {
        return colors == null ? null : new ColorSeeds(colors);
    }
}
