/*
 * Exposes the all-apps button area of a ScrimDrawableView to accessibility services as a single
 * virtual node with id 1. Hit tests and the visible-id list report that one id. Node population
 * fills in the label, parent and screen bounds, the click action and, in the normal launcher
 * state, extra custom actions. performAction maps the click to the all-apps state and each custom
 * action to an OptionsPopupView helper. The view's buttonBounds, tempLocation and tempRect are
 * shared with it, and the two temp fields are overwritten on every population.
 */
package hyperion;

import android.content.Context;

import com.android.launcher3.logging.UserEventDispatcher;
import com.android.launcher3.views.OptionsPopupView;

import java.util.ArrayList;

import projekt.launcher.R;

public final class AllAppsButtonAccessibilityHelper extends VirtualViewAccessibilityHelper {
    public final ScrimDrawableView view;

    public AllAppsButtonAccessibilityHelper(ScrimDrawableView view) {
        super(view);
        this.view = view;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // Coordinates are truncated to int before the test, and any point outside buttonBounds
        // gets Integer.MIN_VALUE, meaning no virtual view.
        return this.view.buttonBounds.contains((int) x, (int) y) ? 1 : Integer.MIN_VALUE;
    }

    @Override
    public final void getVisibleVirtualViewIds(ArrayList ids) {
        // Only id 1 is ever reported, matching the only id getVirtualViewAt returns, so
        // virtualViewId is not checked further down.
        ids.add(1);
    }

    @Override
    public final void populateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node) {
        node.info.setContentDescription(this.view.getContext().getString(R.string.all_apps_button_label));
        node.info.setBoundsInParent(this.view.buttonBounds);
        // Screen bounds are buttonBounds shifted by the view's on-screen origin: bounds
        // (10,20,110,70) with the view at (0,500) become (10,520,110,570).
        int[] loc = this.view.tempLocation;
        this.view.getLocationOnScreen(loc);
        this.view.tempRect.set(this.view.buttonBounds);
        this.view.tempRect.offset(loc[0], loc[1]);
        node.setBoundsInScreen(this.view.tempRect);
        // Action 16 is the value performAction treats as a click that opens all apps.
        node.addActionId(16);
        node.info.setClickable(true);
        node.info.setFocusable(true);
        // Wallpaper, widgets and settings actions are offered only in the NORMAL state, and
        // wallpapers also need Utilities.isWallpaperAllowed.
        if (this.view.launcher.isInState(LauncherState.NORMAL)) {
            Context context = this.view.getContext();
            if (com.android.launcher3.Utilities.isWallpaperAllowed(context)) {
                int i = ScrimDrawableView.ACTION_WALLPAPERS;
                // The action id also serves as the string resource id for its label, read with
                // context.getText.
                node.addAction(new NodeAction(i, context.getText(i)));
            }
            int i1 = ScrimDrawableView.ACTION_WIDGETS;
            node.addAction(new NodeAction(i1, context.getText(i1)));
            int i2 = ScrimDrawableView.ACTION_SETTINGS;
            node.addAction(new NodeAction(i2, context.getText(i2)));
        }
    }

    @Override
    public final boolean performAction(int virtualViewId, int action) {
        if (action == 16) {
            BaseLauncher launcher = this.view.launcher;
            UserEventDispatcher eventDispatcher = launcher.getUserEventDispatcher();
            int j = ((LauncherState) launcher.stateManager.currentState).containerType;
            eventDispatcher.getClass();
            launcher.stateManager.goToState(LauncherState.ALL_APPS);
            return true;
        }
        if (action == ScrimDrawableView.ACTION_WALLPAPERS) {
            return OptionsPopupView.startWallpaperPicker(this.view);
        }
        if (action == ScrimDrawableView.ACTION_WIDGETS) {
            return OptionsPopupView.onWidgetsClicked(this.view);
        }
        if (action == ScrimDrawableView.ACTION_SETTINGS) {
            OptionsPopupView.startSettings(this.view);
            return true;
        }
        if (action == ScrimDrawableView.ACTION_EXTRA_OPTION) {
            OptionsPopupView.enterEditMode(this.view);
            return true;
        }
        // Any action not matched above returns false, reporting it as unhandled.
        return false;
    }
}
