/*
 * Task that works out a label for an item being edited, hands it to target as a String, and then
 * marks the edit bottom sheet as needing an update and refresh. For shortcuts it first updates the
 * item in the model and calls putExtra with null for "iconName" and "iconPackName"; otherwise it
 * updates the icon cache for the sheet's package and user.
 */
package hyperion;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;

import com.android.launcher3.Utilities;
import com.android.launcher3.ShortcutInfo;

import projekt.launcher.views.EditBottomSheet;

public final class ShortcutLabelSupplier implements Task {
    public final boolean isShortcut;
    public final ItemInfo item;
    public final ValueFunction target;
    public final LauncherActivityInfo activityInfo;
    public final EditBottomSheet bottomSheet;

    public ShortcutLabelSupplier(boolean isShortcut, ItemInfo item, ValueFunction target,
        LauncherActivityInfo activityInfo, EditBottomSheet bottomSheet) {
        this.isShortcut = isShortcut;
        this.item = item;
        this.target = target;
        this.activityInfo = activityInfo;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final Object run() {
        boolean shortcut = isShortcut;
        ItemInfo itemInfo = item;
        ValueFunction labelTarget = target;
        LauncherActivityInfo launcherActivityInfo = activityInfo;
        EditBottomSheet editBottomSheet = bottomSheet;

        CharSequence appLabel = null;
        if (shortcut) {
            ShortcutInfo shortcutInfo = (ShortcutInfo) itemInfo;
            // Throws NullPointerException here if item is null.
            shortcutInfo.getClass();
            LauncherAppState appState = LauncherAppState.peekInstance();
            appState.callbacks.model.updateItem(shortcutInfo, null);
            shortcutInfo.putExtra(null, "iconName");
            shortcutInfo.putExtra(null, "iconPackName");
            boolean shouldUseAppName = Utilities.ATLEAST_V;
            if ((itemInfo instanceof ShortcutInfo) &&
                (itemInfo.itemType == 6 || itemInfo.itemType == 1)) {
                // Item types 6 and 1 take the stored original title instead of the activity label.
                appLabel = shortcutInfo.originalTitle;
            } else if (launcherActivityInfo != null) {
                appLabel = launcherActivityInfo.getLabel();
            }
            // A null label reaches target as the four-character string "null", because
            // String.valueOf(Object) is chosen.
            labelTarget.apply(String.valueOf(appLabel));
        } else {
            IconCache iconCache = editBottomSheet.iconCache;
            ComponentName componentName = editBottomSheet.componentName;
            // A null componentName passes a null package name to updateIcon.
            iconCache.updateIcon(componentName != null ? componentName.getPackageName() : null,
                itemInfo.user);

            // appLabel is still null on this branch, so with no activityInfo the target receives
            // "null".
            labelTarget.apply(String.valueOf(launcherActivityInfo != null
                ? launcherActivityInfo.getLabel() : appLabel));
        }
        // Runs on both branches, after target has received the label.
        editBottomSheet.hasPendingUpdate = true;
        editBottomSheet.isRefreshNeeded = true;
        editBottomSheet.setPendingState(true);
        return UnitValue.INSTANCE;
    }
}
