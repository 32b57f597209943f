package com.android.launcher3.popup;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.views.OptionsPopupView;

import hyperion.BaseLauncher;
import hyperion.BaseLauncherActivity;
import hyperion.ItemInfo;

import projekt.launcher.R;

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

    /** The app's widgets: shown for apps that publish widgets; opens the launcher's widgets list. */
    public static class Widgets extends SystemShortcut<BaseLauncherActivity> {
        public Widgets() {
            super(R.drawable.ic_widget, R.string.widget_button_text);
        }

        @Override
        public View.OnClickListener getOnClickListener(BaseLauncherActivity activity, ItemInfo itemInfo) {
            if (itemInfo.getTargetComponent() == null || AppWidgetManager.getInstance(activity)
                    .getInstalledProvidersForPackage(itemInfo.getTargetComponent().getPackageName(), itemInfo.user).isEmpty()) {
                return null;
            }
            return OptionsPopupView::onWidgetsClicked;
        }
    }
}
