package hyperion;

import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.ShortcutInfo;

/**
 * Whether an item can have deep shortcuts (and so notification dots): an app or a deep shortcut
 * that is neither disabled nor still being installed.
 */
public final class ShortcutSupport {
    private ShortcutSupport() {
    }

    public static boolean isSupported(ItemInfo item) {
        boolean installing = item instanceof ShortcutInfo && ((ShortcutInfo) item).isPromise();
        boolean disabled = item instanceof ItemInfoWithIcon
                && (((ItemInfoWithIcon) item).runtimeStatusFlags & ItemInfoWithIcon.FLAG_DISABLED_MASK) != 0;
        return (item.itemType == ItemInfo.ITEM_TYPE_APPLICATION || item.itemType == ItemInfo.ITEM_TYPE_DEEP_SHORTCUT)
                && !disabled && !installing;
    }
}
