package com.android.launcher3.views;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

import com.android.launcher3.Utilities;
import com.android.launcher3.dragndrop.DragLayer;

import hyperion.BaseLauncher;
import hyperion.OverviewItems;
import hyperion.PrefsHolder;
import hyperion.WorkspaceLongClickHandler;
import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * The home screen's options (a long press on an empty spot): the entries the desktop overview
 * page chose (key_overview_items, PageRegistry's by default), shown as a popup at the touch point;
 * each item runs its WorkspaceLongClickHandler.
 */
public final class OptionsPopupView {
    /** Logging ids of the popup's controls (their events are not logged). */
    public static final int iy7EVx5K1nqKV1RdCWV9598 = 0;
    public static final int popupFlags = 0;

    private OptionsPopupView() {
    }

    public static void showOptions(BaseLauncher launcher, float x, float y) {
        showAt(launcher, x, y);
    }

    /** Shows the options at (x, y) of the drag layer. */
    public static void showAt(BaseLauncher launcher, float x, float y) {
        final DragLayer dragLayer = launcher.dragLayer;
        final View anchor = new View(launcher);
        dragLayer.addView(anchor, new FrameLayout.LayoutParams(1, 1));
        anchor.setX(x);
        anchor.setY(y);
        PopupMenu popup = new PopupMenu(launcher, anchor);
        Menu menu = popup.getMenu();
        // The entries the desktop overview page chose (OverviewItems), in their order; each item's
        // id is its WorkspaceLongClickHandler mode.
        List<String> keys = Arrays.asList(launcher.getResources().getStringArray(R.array.overview_items_values));
        String[] names = launcher.getResources().getStringArray(R.array.overview_items_entries);
        int[] modes = launcher.getResources().getIntArray(R.array.overview_items_modes);
        int order = 0;
        for (String key : OverviewItems.keys(PrefsHolder.getInstance().preferences)) {
            int i = keys.indexOf(key);
            if (i >= 0 && (modes[i] != 0 || Utilities.isWallpaperAllowed(launcher))) {
                menu.add(Menu.NONE, modes[i], order++, names[i]);
            }
        }
        popup.setOnMenuItemClickListener(item -> new WorkspaceLongClickHandler(item.getItemId()).onLongClick(anchor));
        popup.setOnDismissListener(p -> dragLayer.removeView(anchor));
        popup.show();
    }

    /** Opens the wallpaper picker. */
    public static boolean startWallpaperPicker(View v) {
        BaseLauncher launcher = BaseLauncher.fromContext(v.getContext());
        Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER);
        return launcher.startActivitySafely(v, intent, null);
    }

    /** Widgets: not available in safe mode. */
    public static boolean onWidgetsClicked(View v) {
        BaseLauncher launcher = BaseLauncher.fromContext(v.getContext());
        if (launcher.getPackageManager().isSafeMode()) {
            Toast.makeText(launcher, R.string.safemode_widget_error, Toast.LENGTH_SHORT).show();
            return false;
        }
        com.android.launcher3.widget.WidgetsFullSheet.show(launcher);
        return true;
    }

    /** Opens the launcher's settings. */
    public static void startSettings(View v) {
        BaseLauncher launcher = BaseLauncher.fromContext(v.getContext());
        launcher.startActivity(new Intent(launcher, SettingsActivity.class));
    }

    /** Puts the home screen into edit mode, where its pages can be arranged. */
    public static void enterEditMode(View v) {
        BaseLauncher launcher = BaseLauncher.fromContext(v.getContext());
        launcher.workspace.setEditMode(true);
    }
}
