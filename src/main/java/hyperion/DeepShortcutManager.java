package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The launcher's access to apps' deep shortcuts through LauncherApps: starting one, and pinning
 * the shortcuts that sit on the workspace so their apps keep them.
 */
public final class DeepShortcutManager {
    private static final String TAG = "DeepShortcutManager";
    private static DeepShortcutManager instance;

    public final LauncherApps launcherApps;

    private DeepShortcutManager(Context context) {
        launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    public static synchronized DeepShortcutManager getInstance(Context context) {
        if (instance == null) {
            instance = new DeepShortcutManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static DeepShortcutManager getShortcutManager(Context context) {
        return getInstance(context);
    }

    /** Whether the launcher may read and pin other apps' shortcuts (it is the default home app). */
    public boolean hasShortcutHostPermission() {
        return launcherApps.hasShortcutHostPermission();
    }

    /** Whether the item's icon can show a notification dot. */
    public static boolean isNotificationSupported(ItemInfo info) {
        return info.itemType == ItemInfo.ITEM_TYPE_APPLICATION || info.itemType == ItemInfo.ITEM_TYPE_SHORTCUT
                || info.itemType == ItemInfo.ITEM_TYPE_DEEP_SHORTCUT;
    }

    public void startShortcut(String packageName, String id, Rect sourceBounds, Bundle startActivityOptions, UserHandle user) {
        launcherApps.startShortcut(packageName, id, sourceBounds, startActivityOptions, user);
    }

    /** Adds the shortcut to the pinned shortcuts of its app. */
    public void addShortcut(ShortcutKey key) {
        String packageName = key.componentName.getPackageName();
        List<String> pinned = getPinnedIds(packageName, key.user);
        pinned.add(key.getId());
        pin(packageName, pinned, key.user);
    }

    /** Removes the shortcut from the pinned shortcuts of its app. */
    public void removeShortcut(ShortcutKey key) {
        String packageName = key.componentName.getPackageName();
        List<String> pinned = getPinnedIds(packageName, key.user);
        pinned.remove(key.getId());
        pin(packageName, pinned, key.user);
    }

    /** The app's shortcuts of the given LauncherApps.ShortcutQuery flags. */
    public List<ShortcutRequest> queryShortcuts(int flags, String packageName, List<String> ids, UserHandle user) {
        return queryShortcuts(flags, packageName, null, ids, user);
    }

    /** The same, limited to the shortcuts of one activity when it is given. */
    public List<ShortcutRequest> queryShortcuts(int flags, String packageName, ComponentName activity, List<String> ids, UserHandle user) {
        LauncherApps.ShortcutQuery q = new LauncherApps.ShortcutQuery().setQueryFlags(flags).setPackage(packageName).setActivity(activity);
        if (ids != null) {
            q.setShortcutIds(ids);
        }
        List<ShortcutRequest> result = new ArrayList<>();
        try {
            List<android.content.pm.ShortcutInfo> shortcuts = launcherApps.getShortcuts(q, user);
            if (shortcuts != null) {
                for (android.content.pm.ShortcutInfo s : shortcuts) {
                    result.add(new ShortcutRequest(s));
                }
            }
        } catch (SecurityException | IllegalStateException e) {
            Log.w(TAG, "Failed to query for shortcuts", e);
        }
        return result;
    }

    /** The shortcut's icon at the given density, or null when it can't be loaded. */
    public Drawable loadShortcutIcon(ShortcutRequest shortcut, int density) {
        try {
            return launcherApps.getShortcutIconDrawable(shortcut.shortcutInfo, density);
        } catch (SecurityException | IllegalStateException e) {
            Log.e(TAG, "Failed to get shortcut icon", e);
            return null;
        }
    }

    private List<String> getPinnedIds(String packageName, UserHandle user) {
        List<String> ids = new ArrayList<>();
        for (ShortcutRequest s : queryShortcuts(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED, packageName, null, user)) {
            ids.add(s.getId());
        }
        return ids;
    }

    private void pin(String packageName, List<String> ids, UserHandle user) {
        try {
            launcherApps.pinShortcuts(packageName, ids == null ? Collections.emptyList() : ids, user);
        } catch (SecurityException | IllegalStateException e) {
            Log.w(TAG, "Failed to pin shortcuts", e);
        }
    }
}
