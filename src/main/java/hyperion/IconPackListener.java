package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.Iterator;

/**
 * Hears the choices of the icon pack list (IconPackAdapter), and applies a chosen icon pack to
 * the launcher.
 */
public interface IconPackListener {
    /** The default icons were chosen (or the list is left). */
    void onDefaultSelected();

    /**
     * Loads the pack (the empty name: the app icons), drops the cached icons that were not picked
     * by hand, and loads and binds the model again so every icon is drawn from the new pack.
     */
    static void applyIconPack(FolderCache folderCache, Context context, String pkg) {
        folderCache.loadIconPack(pkg, true);
        LauncherAppState app = LauncherAppState.getInstance(context);
        IconCache iconCache = app.iconCache;
        synchronized (iconCache) {
            Iterator<CacheEntry> it = iconCache.entries.values().iterator();
            while (it.hasNext()) {
                if (!it.next().customIcon) {
                    it.remove();
                }
            }
        }
        app.appsChangeReceiver.forceReload(-1);
    }

    /**
     * Opens the system's notification access screen with the launcher's notification listener
     * highlighted (notification dots need that access).
     */
    static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentUtils.highlightPreference(intent, new ComponentName(context, "com.android.launcher3.notification.NotificationListener").flattenToString());
        context.startActivity(intent);
    }
}
