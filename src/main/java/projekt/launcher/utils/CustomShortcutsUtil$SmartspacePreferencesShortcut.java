/*
 * A popup shortcut with a fixed smartspace-preferences icon and label that opens smartspace
 * settings through SmartspaceSettingsClickListener.
 */
package projekt.launcher.utils;

import android.view.View;

import com.android.launcher3.popup.SystemShortcut;

import hyperion.BaseLauncher;
import hyperion.BaseLauncherActivity;
import hyperion.ItemInfo;
import hyperion.SmartspaceSettingsClickListener;

import projekt.launcher.R;

public final class CustomShortcutsUtil$SmartspacePreferencesShortcut
    extends SystemShortcut<BaseLauncher> {

    public static final int $stable = 8;

    public CustomShortcutsUtil$SmartspacePreferencesShortcut() {
        super(R.drawable.ic_smartspace_preferences, R.string.smartspace_preferences);
    }

    @Override
    public final View.OnClickListener getOnClickListener(BaseLauncherActivity baseLauncherActivity,
        ItemInfo itemInfo) {
        BaseLauncher baseLauncher = (BaseLauncher) baseLauncherActivity;
        // The item is checked only for a target component. The listener gets just the launcher, so
        // every item that qualifies opens the same settings.
        if (itemInfo.getTargetComponent() == null) {
            return null;
        }
        return new SmartspaceSettingsClickListener(baseLauncher);
    }
}
