/*
 * A Runnable that performs one of four launcher UI actions on a view, chosen by an integer code.
 * Code 0 reveals the view and its folder name label. Code 1 opens the system settings screen. Code
 * 2 opens the app's own SettingsActivity. Any other code asks the input method to show the soft
 * keyboard for the view.
 */
package hyperion;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.views.OptionsPopupView;

import java.util.List;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

public final class LauncherAction implements Runnable {
    /**
     * Only 0, 1 and 2 have their own branches; every other value, including negatives, falls to
     * the keyboard branch.
     */
    public final int action;
    public final View targetView;

    public LauncherAction(View targetView, int action) {
        this.action = action;
        this.targetView = targetView;
    }

    @Override
    public final void run() {
        int currentAction = action;
        View view = targetView;
        switch (currentAction) {
            case 0:
                List accessibleItems = DragLayer.systemGestureExclusionRects;
                view.setVisibility(View.VISIBLE);
                // The label child is optional; when the lookup finds nothing, only the outer view
                // is made visible.
                View folderIconName = view.findViewById(R.id.folder_icon_name);
                if (folderIconName != null) {
                    folderIconName.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                int dismissDelay = OptionsPopupView.iy7EVx5K1nqKV1RdCWV9598;
                BaseLauncher.getInstance(view.getContext()).startActivity(new Intent(Settings.ACTION_SETTINGS));
                return;
            case 2:
                int popupDismissDelay = OptionsPopupView.iy7EVx5K1nqKV1RdCWV9598;
                // NEW_TASK together with RESET_TASK_IF_NEEDED brings the settings screen up as a
                // task root.
                BaseLauncher.getInstance(view.getContext()).startActivity(new Intent(view.getContext(), SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
                return;
            default:
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
        }
    }
}
