package hyperion;

import android.util.LruCache;

/** Recently used deep shortcuts, so their details need not be asked of LauncherApps again. */
public final class ShortcutCache extends LruCache<ShortcutKey, ShortcutRequest> {
    public ShortcutCache() {
        super(30);
    }
}
