package hyperion;

import projekt.launcher.views.EditBottomSheet;

/**
 * The edit sheet's label setter for an app or shortcut (kind 1): the new label becomes the item's
 * title, is saved with the item, and the sheet is flagged so the change is picked up on close.
 * The folder's counterpart is LambdaDispatcher2 kind 7.
 */
public final class ItemActionListener implements ValueFunction {
    public final int kind;
    public final ItemInfo item;
    public final EditBottomSheet sheet;
    /** True for a workspace shortcut, false for an app. */
    public final boolean isShortcut;

    public ItemActionListener(int kind, ItemInfo item, EditBottomSheet sheet, boolean isShortcut) {
        this.kind = kind;
        this.item = item;
        this.sheet = sheet;
        this.isShortcut = isShortcut;
    }

    @Override
    public Object invoke(Object label) {
        item.title = (String) label;
        sheet.launcher.model.updateItem(item);
        sheet.hasPendingUpdate = true;
        return UnitValue.INSTANCE;
    }
}
