/*
 * Offers a popup shortcut that opens the Sesame configuration screen for an app's package.
 * getOnClickListener returns null unless every check passes: the item is not a PromiseAppInfo, it
 * has a target component, Sesame is available, "pref_enable_sesame_longpress" is on, and
 * SesameFrontend yields an intent. That intent then goes to a ShortcutClickListener.
 */
package projekt.launcher.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.popup.SystemShortcut;

import hyperion.BaseLauncher;
import hyperion.BaseLauncherActivity;
import hyperion.ItemInfo;
import hyperion.PrefsHolder;
import hyperion.ShortcutClickListener;

import java.util.HashSet;

import ninja.sesame.lib.bridge.v1.SesameFrontend;

import projekt.launcher.App;

public final class CustomShortcutsUtil$SesamePreferenceShortcut
    extends SystemShortcut<BaseLauncher> {
    public static final int $stable = 8;

    @Override
    public final View.OnClickListener getOnClickListener(BaseLauncherActivity baseLauncherActivity,
        ItemInfo itemInfo) {
        Intent createAppConfigIntent;
        BaseLauncher baseLauncher = (BaseLauncher) baseLauncherActivity;
        if (itemInfo instanceof PromiseAppInfo) {
            return null;
        }
        ComponentName targetComponent = itemInfo.getTargetComponent();
        if (targetComponent == null || !baseLauncher.isSesameAvailable()) {
            return null;
        }
        HashSet sharedHashSet = App.listeners;
        // The preference defaults to false, so the shortcut stays off until it is set to true.
        // Because || short-circuits, the intent is built only once the preference check passes.
        if (!PrefsHolder.getInstance().preferences.getBoolean("pref_enable_sesame_longpress", false)
            || (createAppConfigIntent = SesameFrontend.createAppConfigIntent(
            targetComponent.getPackageName())) == null) {
            return null;
        }
        return new ShortcutClickListener(createAppConfigIntent, baseLauncher, itemInfo);
    }

    public CustomShortcutsUtil$SesamePreferenceShortcut(int iconResId, int labelResId) {
        super(iconResId, labelResId);
    }
}
