package com.android.launcher3.popup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.launcher3.ShortcutInfo;

import hyperion.BaseLauncher;
import hyperion.BaseLauncherActivity;
import hyperion.ItemInfo;

/**
 * A launcher action shown in an icon's popup (app info, edit, install ...): its icon and label, and
 * the tap listener for an item, or null when the action doesn't apply to it.
 */
public abstract class SystemShortcut<T extends BaseLauncherActivity> {
    public final int iconResId;
    public final int labelResId;

    public SystemShortcut(int iconResId, int labelResId) {
        this.iconResId = iconResId;
        this.labelResId = labelResId;
    }

    // T names the activity kind the action is for; the listener is asked with the activity itself.
    public abstract View.OnClickListener getOnClickListener(BaseLauncherActivity activity, ItemInfo itemInfo);

    /** Opens the store page of a shortcut's app that can run from the web without being installed. */
    public static class Install extends SystemShortcut<BaseLauncherActivity> {
        public Install(int iconResId, int labelResId) {
            super(iconResId, labelResId);
        }

        @Override
        public View.OnClickListener getOnClickListener(BaseLauncherActivity activity, ItemInfo itemInfo) {
            if (!(itemInfo instanceof ShortcutInfo) || (((ShortcutInfo) itemInfo).status & ShortcutInfo.FLAG_SUPPORTS_WEB_UI) == 0) {
                return null;
            }
            return view -> {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + itemInfo.getTargetComponent().getPackageName()));
                BaseLauncher.fromContext(view.getContext()).startActivitySafely(view, intent, itemInfo);
            };
        }
    }
}
