package hyperion;

import android.graphics.drawable.Drawable;

import projekt.launcher.views.EditBottomSheet;

/**
 * The edit sheet's icon-chosen callback for an app or shortcut: the picked icon (drawable, its
 * name in the pack, the pack's package) is stored as the item's custom icon, and the sheet is
 * flagged so the icon is reloaded on close. The folder's counterpart is LambdaDispatcher kind 2.
 */
public final class ShortcutActionHandler implements ComposableLambda {
    public final EditBottomSheet sheet;
    public final ItemInfo item;
    /** True for a workspace shortcut, false for an app. */
    public final boolean isShortcut;

    public ShortcutActionHandler(EditBottomSheet sheet, ItemInfo item, boolean isShortcut) {
        this.sheet = sheet;
        this.item = item;
        this.isShortcut = isShortcut;
    }

    @Override
    public Object invoke(Object drawable, Object iconName, Object packageName) {
        sheet.cacheModel.setIcon((Drawable) drawable, item, isShortcut, (String) iconName, (String) packageName);
        sheet.isRefreshNeeded = true;
        return UnitValue.INSTANCE;
    }
}
