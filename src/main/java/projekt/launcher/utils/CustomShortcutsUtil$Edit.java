/*
 * A popup shortcut like the app-info one, but it passes 1 to ShortcutOnClickListener. It is
 * withheld while the private space is locked, for a PromiseAppInfo, and for an item without a
 * target component.
 */
package projekt.launcher.utils;

import android.view.View;

import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.popup.SystemShortcut;

import hyperion.BaseLauncher;
import hyperion.BaseLauncherActivity;
import hyperion.ItemInfo;
import hyperion.ShortcutOnClickListener;

public final class CustomShortcutsUtil$Edit extends SystemShortcut<BaseLauncher> {
    public static final int $stable = 8;

    @Override
    public final View.OnClickListener getOnClickListener(BaseLauncherActivity baseLauncherActivity,
        ItemInfo itemInfo) {
        BaseLauncher baseLauncher = (BaseLauncher) baseLauncherActivity;
        // The locked check comes first, so a locked private space hides this shortcut even for
        // ordinary items.
        if (baseLauncher.isPrivateSpaceLocked() || itemInfo instanceof PromiseAppInfo
            || itemInfo.getTargetComponent() == null) {
            return null;
        }
        return new ShortcutOnClickListener(baseLauncher, itemInfo, 1);
    }

    public CustomShortcutsUtil$Edit(int iconResId, int labelResId) {
        super(iconResId, labelResId);
    }
}
