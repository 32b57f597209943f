/*
 * Keeps the launcher's loaded items in memory, with every access guarded by this object's monitor.
 * Each item is indexed by id in itemsById and also placed by type: root-level apps, shortcuts and
 * folders in workspaceItems, widgets in their list, folders by id. Deep shortcuts (type 6) are
 * reference-counted per key, and addItem and removeItems add or remove the shortcut through
 * DeepShortcutManager when the count moves to or from zero. installedShortcuts maps package and
 * user to shortcut ids and is rebuilt per package by updatePackageShortcuts.
 */
package hyperion;

import android.content.Context;
import android.os.UserHandle;
import android.util.MutableInt;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.InstallShortcutReceiver;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class WorkspaceModel {
    public final ItemsById itemsById = new ItemsById();
    public final ArrayList<ItemInfo> workspaceItems = new ArrayList();
    public final ArrayList<LauncherAppWidgetInfo> widgets = new ArrayList();
    public final ItemsById folders = new ItemsById();
    public final ArrayList shortcutKeys = new ArrayList();
    /**
     * Number of type-6 items per key; addItem increments it, removeItems decrements it, and
     * entries stay in the map even at 0.
     */
    public final HashMap<ShortcutKey, MutableInt> shortcutRefCounts = new HashMap();
    public final ShortcutMap installedShortcuts = new ShortcutMap(0);
    public final ShortcutCache shortcutCache = new ShortcutCache();
    public boolean isLoaded;
    /** Whether the launcher had the shortcut host permission when the items were loaded. */
    public boolean hasShortcutHostPermission;
    public int loadGeneration = 0;

    /**
     * Every item leaves itemsById. Types 0 and 1 leave only workspaceItems, so one held inside a
     * folder stays in that folder's contents, and unknown types leave only itemsById.
     */
    public final void removeItems(Context context, Iterable iterable) {
        synchronized (this) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ItemInfo itemInfo = (ItemInfo) it.next();
                switch (itemInfo.itemType) {
                    case 0:
                    case 1:
                        workspaceItems.remove(itemInfo);
                        break;
                    case 2:
                        folders.remove(itemInfo.id);
                        workspaceItems.remove(itemInfo);
                        break;
                    case 4:
                    case 5:
                        widgets.remove(itemInfo);
                        break;
                    case 6:
                        final ShortcutKey mKey = ShortcutKey.fromItem(itemInfo);
                        final MutableInt mutableInt = shortcutRefCounts.get(mKey);
                        // Drop the shortcut once its last reference is gone, unless an install is still pending
                        if ((mutableInt == null || --mutableInt.value == 0)
                                && !InstallShortcutReceiver.getPendingShortcutKeys(context).contains(mKey)) {
                            DeepShortcutManager.getShortcutManager(context).removeShortcut(mKey);
                        }
                        workspaceItems.remove(itemInfo);
                        break;
                    default:
                        break;
                }
                itemsById.remove(itemInfo.id);
            }
        }
    }

    /**
     * An absent id gets an empty FolderInfo placeholder, which goes only into folders, not
     * itemsById or workspaceItems, so addItem can file an item before its folder is seen.
     */
    public final FolderInfo getOrCreateFolder(long folderId) {
        FolderInfo folderInfo;
        synchronized (this) {
            folderInfo = (FolderInfo) folders.get(folderId);
            if (folderInfo == null) {
                folderInfo = new FolderInfo();
                folders.put(folderId, folderInfo);
            }
        }
        return folderInfo;
    }

    public final void addItem(Context context, ItemInfo itemInfo, boolean isNewItem) {
        synchronized (this) {
            // Indexed first, so even an unknown type that returns straight after is findable by
            // id.
            itemsById.put(itemInfo.id, itemInfo);
            switch (itemInfo.itemType) {
                case 0:
                case 1:
                    break;
                case 2:
                    // Folders return before the container check, so they are always placed at root
                    // level and never nested.
                    folders.put(itemInfo.id, (FolderInfo) itemInfo);
                    workspaceItems.add(itemInfo);
                    return;
                case 4:
                case 5:
                    // Widgets go only into their own list, never workspaceItems.
                    widgets.add((LauncherAppWidgetInfo) itemInfo);
                    return;
                case 6:
                    final ShortcutKey fromItem = ShortcutKey.fromItem(itemInfo);
                    MutableInt mutableInt = shortcutRefCounts.get(fromItem);
                    if (mutableInt == null) {
                        mutableInt = new MutableInt(1);
                        shortcutRefCounts.put(fromItem, mutableInt);
                    } else {
                        mutableInt.value += 1;
                    }
                    // Loaded items (isNewItem false) are only counted. A new item adds the
                    // shortcut only when it brings the count to 1; for example, a key whose count
                    // fell to 0 and is added again gets re-added.
                    if (isNewItem && mutableInt.value == 1) {
                        DeepShortcutManager.getShortcutManager(context).addShortcut(fromItem);
                    }
                    break;
                default:
                    return;
            }
            // Items outside the two root containers belong to a folder
            if (itemInfo.container != -100L && itemInfo.container != -101L) {
                // A new item is not put into any folder here, whether or not the folder is known.
                // A loaded item is appended to the end of its folder, created if missing, and the
                // cast requires it to be a ShortcutInfo.
                if (isNewItem) {
                    if (!folders.containsKey(itemInfo.container)) {
                        itemInfo.toString();
                    }
                } else {
                    final FolderInfo orCreateFolder = getOrCreateFolder(itemInfo.container);
                    orCreateFolder.add((ShortcutInfo) itemInfo, orCreateFolder.contents.size(), false);
                }
            } else {
                workspaceItems.add(itemInfo);
            }
        }
    }

    /**
     * Drops all entries for the package under this user, then adds ids for each valid pinned or
     * dynamic request, keyed by that request's own package and user. With a null package nothing
     * is dropped and the requests are only merged in.
     */
    public final void updatePackageShortcuts(String packageName, List shortcuts, UserHandle userHandle) {
        synchronized (this) {
            if (packageName != null) {
                final Iterator it = installedShortcuts.keySet().iterator();
                while (it.hasNext()) {
                    final PackageUserKey key = (PackageUserKey) it.next();
                    if (key.componentName.getPackageName().equals(packageName) && key.user.equals(userHandle)) {
                        it.remove();
                    }
                }
            }
            for (final ShortcutRequest shortcutRequest : (List<ShortcutRequest>) shortcuts) {
                if (shortcutRequest.isValid() && (shortcutRequest.isPinned() || shortcutRequest.isDynamic())) {
                    final PackageUserKey packageUserKey = new PackageUserKey(shortcutRequest.getPackageName(), shortcutRequest.getUser());
                    installedShortcuts.addToList(packageUserKey, shortcutRequest.getIds());
                }
            }
        }
    }

    /**
     * shortcutCache and the isLoaded, hasShortcutHostPermission and loadGeneration fields keep
     * their values.
     */
    public final void clear() {
        synchronized (this) {
            workspaceItems.clear();
            widgets.clear();
            folders.clear();
            itemsById.clear();
            shortcutKeys.clear();
            shortcutRefCounts.clear();
            installedShortcuts.clear();
        }
    }
}
