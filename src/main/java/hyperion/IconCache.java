package hyperion;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.TextUtils;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.model.PackageItemInfo;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Icons and titles of the launchable apps, per component and user. Entries are kept in memory
 * and in app_icons.db; an icon pack's icon (FolderCache) replaces the app's own when a pack is
 * selected, and an icon picked by hand (customIcon) is kept until the app is removed.
 */
public class IconCache {
    public final Context context;
    public final LauncherAppsCompat launcherApps;
    public final UserManagerCompat userManager;
    public final IconDbHolder dbHolder;
    public final HashMap<PackageUserKey, CacheEntry> entries = new HashMap<>();
    public final int iconDpi;
    /** Where icon requests hand their results to the views: the main thread. */
    public final Executor executor;
    /** Icon requests still pending; while any is, the worker thread runs at normal priority. */
    public int count;

    public IconCache(Context context, CellSizes cellSizes) {
        this.context = context;
        launcherApps = LauncherAppsCompat.getInstance(context);
        userManager = UserManagerCompat.getInstance(context);
        dbHolder = new IconDbHolder(context);
        iconDpi = cellSizes.iconDensity;
        executor = ContextCompat.getMainExecutor(context);
    }

    /** Fills title and icon of the app from the cache, loading the entry when missing. */
    public synchronized void addOrUpdate(AppInfo info, boolean useLowRes) {
        CacheEntry entry = cacheLocked(info.componentName, info.user, null, useLowRes);
        applyEntry(entry, info);
    }

    public void populate(ItemInfoWithIcon info, boolean useLowRes) {
        loadTitleAndIcon(info, useLowRes);
    }

    public void updateItem(ItemInfoWithIcon info, boolean useLowRes) {
        loadTitleAndIcon(info, useLowRes);
    }

    /** Fills title and icon of a package item from the package's application entry. */
    public synchronized void updatePackageItem(PackageItemInfo info, boolean useLowRes) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo app;
        try {
            app = pm.getApplicationInfo(info.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        info.title = app.loadLabel(pm);
        IconRenderer renderer = IconRenderer.getInstance(context);
        CachedBitmap icon = renderer.createIcon(app.loadIcon(pm), info.user);
        renderer.recycle();
        info.iconBitmap = icon.bitmap;
        info.iconColor = icon.color;
        info.usingLowResIcon = false;
    }

    /** Fills title and icon of an app or app shortcut from the cache. */
    public synchronized void loadTitleAndIcon(ItemInfoWithIcon info, boolean useLowRes) {
        ComponentName cn = info.getTargetComponent();
        if (cn == null) {
            return;
        }
        CacheEntry entry = cacheLocked(cn, info.user, null, useLowRes);
        if (info instanceof ShortcutInfo && info.itemType != ItemInfo.ITEM_TYPE_APPLICATION) {
            // installed shortcuts keep their own title
            if (entry.bitmap != null && info.iconBitmap == null) {
                info.iconBitmap = entry.bitmap;
                info.iconColor = entry.color;
            }
            return;
        }
        applyEntry(entry, info);
    }

    /** Refreshes the icon of a workspace shortcut; the label is used when the app has none. */
    public synchronized void updateIcon(ShortcutInfo info, CharSequence fallbackLabel, boolean useLowRes) {
        ComponentName cn = info.getTargetComponent();
        if (cn == null) {
            return;
        }
        CacheEntry entry = cacheLocked(cn, info.user, fallbackLabel, useLowRes);
        if (entry.bitmap != null) {
            info.iconBitmap = entry.bitmap;
            info.iconColor = entry.color;
        }
        if (TextUtils.isEmpty(info.title)) {
            info.title = entry.title;
        }
    }

    /** Drops the entries of the package and user, so they are loaded again. */
    /** The icon a drawer folder's preview shows for the item, loaded when it has none yet. */
    public synchronized Object loadIcon(ShortcutInfo info) {
        if (info.iconBitmap == null) {
            updateIcon(info, info.title, false);
        }
        return info.iconBitmap;
    }

    public synchronized void updateIcon(String packageName, UserHandle user) {
        removeFromMemory(packageName, user);
        for (LauncherActivityInfo app : launcherApps.getActivityList(packageName, user)) {
            cacheLocked(app.getComponentName(), user, null, false);
        }
    }

    /** The package was installed, updated or removed: its entries are loaded again. */
    public synchronized void updatePackage(String packageName, UserHandle user) {
        Iterator<PackageUserKey> it = entries.keySet().iterator();
        while (it.hasNext()) {
            PackageUserKey key = it.next();
            if (key.componentName.getPackageName().equals(packageName) && key.user.equals(user)) {
                CacheEntry entry = entries.get(key);
                if (!entry.customIcon) {
                    it.remove();
                }
            }
        }
    }

    public synchronized void removeIconsForPkg(String packageName, UserHandle user) {
        removeFromMemory(packageName, user);
        long serial = userManager.getSerialNumberForUser(user);
        dbHolder.helper.getWritableDatabase().delete(DatabaseHelper.TABLE, "componentName LIKE ? AND profileId = ?",
                new String[]{packageName + "/%", Long.toString(serial)});
    }

    private void removeFromMemory(String packageName, UserHandle user) {
        Iterator<PackageUserKey> it = entries.keySet().iterator();
        while (it.hasNext()) {
            PackageUserKey key = it.next();
            if (key.componentName.getPackageName().equals(packageName) && key.user.equals(user)) {
                it.remove();
            }
        }
    }

    /** The cached icon of the item's app as a drawable, or null. */
    /** The icon of an app without one of its own (the system's default activity icon), for the user. */
    public synchronized CachedBitmap getDefaultIcon(UserHandle user) {
        IconRenderer renderer = IconRenderer.getInstance(context);
        CachedBitmap icon = renderer.createIcon(context.getPackageManager().getDefaultActivityIcon(), user);
        renderer.recycle();
        return icon;
    }

    public synchronized Drawable getCachedIcon(ItemInfo info) {
        ComponentName cn = info.getTargetComponent();
        if (cn == null) {
            return null;
        }
        CacheEntry entry = cacheLocked(cn, info.user, null, false);
        return entry.bitmap == null ? null : new BitmapDrawable(context.getResources(), entry.bitmap);
    }

    private void applyEntry(CacheEntry entry, ItemInfoWithIcon info) {
        info.title = entry.title;
        info.contentDescription = entry.badgedLabel;
        info.iconBitmap = entry.bitmap;
        info.iconColor = entry.color;
        info.usingLowResIcon = false;
    }

    /** The entry of the component: from memory, else the database, else rendered now. */
    private CacheEntry cacheLocked(ComponentName cn, UserHandle user, CharSequence fallbackLabel, boolean useLowRes) {
        PackageUserKey key = new PackageUserKey(cn, user);
        CacheEntry entry = entries.get(key);
        if (entry != null && !entry.needsUpdate && entry.bitmap != null) {
            return entry;
        }
        entry = new CacheEntry();
        LauncherActivityInfo app = launcherApps.resolveActivity(cn, user);
        if (!loadEntry(null, key, entry, false) || (app != null && !entry.customIcon)) {
            if (app != null) {
                entry.title = app.getLabel();
                loadIcon(entry, app, user);
                writeEntry(null, entry, key);
            } else {
                entry.title = fallbackLabel != null ? fallbackLabel : cn.getPackageName();
                if (entry.bitmap == null) {
                    IconRenderer renderer = IconRenderer.getInstance(context);
                    CachedBitmap icon = renderer.createIcon(context.getPackageManager().getDefaultActivityIcon(), user);
                    renderer.recycle();
                    entry.bitmap = icon.bitmap;
                    entry.color = icon.color;
                }
            }
        }
        entry.badgedLabel = userManager.getBadgedLabelForUser(entry.title, user);
        entries.put(key, entry);
        return entry;
    }

    /** Renders the app's icon, taken from the selected icon pack when it has one, in the icon shape of the settings. */
    private void loadIcon(CacheEntry entry, LauncherActivityInfo app, UserHandle user) {
        Drawable icon = null;
        LauncherAppState appState = LauncherAppState.peekInstance();
        if (appState != null) {
            // without a pack the app's own icon still gets the themed (monochrome) icon and shape
            FolderCache pack = appState.getModel();
            icon = pack.getIconForComponent(app.getComponentName());
            if (!pack.isDefaultPack()) {
                entry.themed = icon != null;
                entry.iconPackPackageName = pack.currentPackage;
            }
        }
        if (icon == null) {
            icon = app.getIcon(iconDpi);
        }
        IconRenderer renderer = IconRenderer.getInstance(context);
        CachedBitmap rendered = renderer.createIcon(icon, user);
        renderer.recycle();
        entry.bitmap = rendered.bitmap;
        entry.color = rendered.color;
        entry.sampleSize = rendered.sampleSize;
    }

    /** Renders the entry's icon again from the given icon pack. */
    public void loadFromPack(FolderCache pack, CacheEntry entry, UserHandle user) {
        PackageUserKey key = null;
        for (java.util.Map.Entry<PackageUserKey, CacheEntry> e : entries.entrySet()) {
            if (e.getValue() == entry) {
                key = e.getKey();
            }
        }
        if (key == null) {
            return;
        }
        Drawable icon = pack.getIconForComponent(key.componentName);
        if (icon == null) {
            return;
        }
        IconRenderer renderer = IconRenderer.getInstance(context);
        CachedBitmap rendered = renderer.createIcon(icon, user);
        renderer.recycle();
        entry.bitmap = rendered.bitmap;
        entry.color = rendered.color;
        entry.iconPackPackageName = pack.currentPackage;
    }

    /** Reads the stored entry of the key; false when there is none. */
    public boolean loadEntry(SQLiteDatabase db, PackageUserKey key, CacheEntry entry, boolean lowRes) {
        if (db == null) {
            db = dbHolder.helper.getReadableDatabase();
        }
        long serial = userManager.getSerialNumberForUser(key.user);
        try (Cursor c = db.query(DatabaseHelper.TABLE,
                new String[]{"icon", "label", "customIcon", "themed", "iconName", "iconPackName"},
                "componentName = ? AND profileId = ?",
                new String[]{key.componentName.flattenToString(), Long.toString(serial)}, null, null, null)) {
            if (!c.moveToNext()) {
                return false;
            }
            byte[] data = c.getBlob(0);
            entry.bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            entry.color = IconRenderer.dominantColor(entry.bitmap);
            entry.title = c.getString(1) == null ? "" : c.getString(1);
            entry.customIcon = c.getInt(2) != 0;
            entry.themed = c.getInt(3) != 0;
            entry.iconName = c.getString(4);
            entry.iconPackPackageName = c.getString(5);
            return entry.bitmap != null;
        }
    }

    /** Stores the entry of the key (and keeps it in memory). */
    public void writeEntry(SQLiteDatabase db, CacheEntry entry, PackageUserKey key) {
        if (db == null) {
            db = dbHolder.helper.getWritableDatabase();
        }
        ContentValues values = new ContentValues();
        values.put("componentName", key.componentName.flattenToString());
        values.put("profileId", userManager.getSerialNumberForUser(key.user));
        if (entry.bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            entry.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            values.put("icon", out.toByteArray());
        }
        values.put("label", entry.title == null ? "" : entry.title.toString());
        values.put("customIcon", entry.customIcon ? 1 : 0);
        values.put("themed", entry.themed ? 1 : 0);
        values.put("iconName", entry.iconName);
        values.put("iconPackName", entry.iconPackPackageName);
        db.insertWithOnConflict(DatabaseHelper.TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        synchronized (this) {
            entries.put(key, entry);
        }
    }

    /** Deletes the stored entries of components that are no longer installed. */
    public void removeStale(SQLiteDatabase db) {
        if (db == null) {
            db = dbHolder.helper.getWritableDatabase();
        }
        List<String[]> stale = new ArrayList<>();
        try (Cursor c = db.query(DatabaseHelper.TABLE, new String[]{"componentName", "profileId"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                ComponentName cn = ComponentName.unflattenFromString(c.getString(0));
                UserHandle user = userManager.getUserForSerialNumber(c.getLong(1));
                if (cn == null || user == null
                        || launcherApps.resolveActivity(new Intent(Intent.ACTION_MAIN).setComponent(cn), user) == null) {
                    stale.add(new String[]{c.getString(0), Long.toString(c.getLong(1))});
                }
            }
        }
        for (String[] args : stale) {
            db.delete(DatabaseHelper.TABLE, "componentName = ? AND profileId = ?", args);
        }
    }
}
