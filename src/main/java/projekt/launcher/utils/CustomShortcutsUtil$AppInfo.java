/*
 * A popup shortcut that passes a launcher item to ShortcutOnClickListener with the argument 0.
 * getOnClickListener returns null, which hides the shortcut, for a PromiseAppInfo or for an item
 * without a target component.
 */
package projekt.launcher.utils;

import android.view.View;

import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.popup.SystemShortcut;

import hyperion.BaseLauncher;
import hyperion.BaseLauncherActivity;
import hyperion.ItemInfo;
import hyperion.ShortcutOnClickListener;

public final class CustomShortcutsUtil$AppInfo extends SystemShortcut<BaseLauncher> {
    public static final int $stable = 8;

    @Override
    public final View.OnClickListener getOnClickListener(BaseLauncherActivity baseLauncherActivity,
        ItemInfo itemInfo) {
        BaseLauncher baseLauncher = (BaseLauncher) baseLauncherActivity;
        if (itemInfo instanceof PromiseAppInfo || itemInfo.getTargetComponent() == null) {
            return null;
        }
        return new ShortcutOnClickListener(baseLauncher, itemInfo, 0);
    }

    /**
     * The icon and label resource ids go straight to SystemShortcut.
     */
    public CustomShortcutsUtil$AppInfo(int iconResId, int labelResId) {
        super(iconResId, labelResId);
    }
}
