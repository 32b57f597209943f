/*
 * Long-press listener whose mode, fixed at construction, picks one launcher action in onLongClick.
 * Modes 0 and 5 return whatever the called OptionsPopupView method reports. Every other mode
 * returns true, which consumes the long press even when its action finds nothing to act on. Any
 * value outside 0 to 11, negatives included, falls to the default branch, which starts
 * AssistantLauncher with the view's context.
 */
package hyperion;

import android.content.Context;
import android.view.View;

import com.android.launcher3.Workspace;
import com.android.launcher3.views.OptionsPopupView;

public final class WorkspaceLongClickHandler implements View.OnLongClickListener {

    /**
     * Selects the action: values 0 to 11 each have their own branch, and all others share the
     * default.
     */
    public final int mode;

    public WorkspaceLongClickHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                return OptionsPopupView.startWallpaperPicker(view);
            case 1: {
                int popupValue = OptionsPopupView.iy7EVx5K1nqKV1RdCWV9598;
                GestureUtils.launchGoogleSearch();
                return true;
            }
            case 2: {
                int popupValue = OptionsPopupView.iy7EVx5K1nqKV1RdCWV9598;
                // peekInstance may return null and the app state's callbacks may be unset, so each
                // link is checked before the workspace is reset to its default page; if any link
                // is missing, nothing happens and the press is still reported as handled.
                LauncherAppState appState = LauncherAppState.peekInstance();
                if (appState != null) {
                    BaseLauncher launcher = appState.callbacks;
                    if (launcher != null) {
                        Workspace workspace = launcher.workspace;
                        if (workspace != null) {
                            workspace.resetToDefaultPage();
                        }
                    }
                }
                return true;
            }
            case 3: {
                int popupValue = OptionsPopupView.iy7EVx5K1nqKV1RdCWV9598;
                GestureUtils.openGooglePage();
                return true;
            }
            case 4:
                OptionsPopupView.enterEditMode(view);
                return true;
            case 5:
                return OptionsPopupView.onWidgetsClicked(view);
            case 6: {
                int popupValue = OptionsPopupView.iy7EVx5K1nqKV1RdCWV9598;
                // Sets editingPage, turns on the workspace's edit mode and moves the launcher
                // state manager to EDIT_MODE before the edit bar is shown.
                BaseLauncher launcher = BaseLauncher.fromContext(view.getContext());
                Workspace workspace = launcher.workspace;
                workspace.editingPage = true;
                workspace.setEditMode(true);
                workspace.launcher.stateManager.setState(LauncherState.EDIT_MODE);
                // The second argument is read after showingIconPacks may have been set. In mode 7
                // it is therefore always true here.
                workspace.editBar.show(true, workspace.showingIconPacks);
                return true;
            }
            case 7: {
                int popupValue = OptionsPopupView.iy7EVx5K1nqKV1RdCWV9598;
                BaseLauncher launcher = BaseLauncher.fromContext(view.getContext());
                Workspace workspace = launcher.workspace;
                // Unlike mode 6, this branch flags icon packs and leaves editingPage untouched,
                // then takes the same edit-mode steps.
                workspace.showingIconPacks = true;
                workspace.setEditMode(true);
                workspace.launcher.stateManager.setState(LauncherState.EDIT_MODE);
                workspace.editBar.show(true, workspace.showingIconPacks);
                return true;
            }
            case 8:
                OptionsPopupView.startSettings(view);
                return true;
            case 9: {
                int popupValue = OptionsPopupView.iy7EVx5K1nqKV1RdCWV9598;
                LauncherAppState appState = LauncherAppState.peekInstance();
                if (appState != null) {
                    Context context = appState.callbacks;
                    if (context != null) {
                        try {
                            // Reflection looks up expandNotificationsPanel on the status bar
                            // service and calls it; any exception from the lookup or the call is
                            // caught and dropped, so the press still returns true.
                            Class.forName("android.app.StatusBarManager")
                                    .getMethod("expandNotificationsPanel", null)
                                    .invoke(context.getSystemService("statusbar"), null);
                        } catch (Exception e) {
                        }
                    }
                }
                return true;
            }
            case 10: {
                int popupValue = OptionsPopupView.iy7EVx5K1nqKV1RdCWV9598;
                LauncherAppState appState = LauncherAppState.peekInstance();
                if (appState != null) {
                    Context context = appState.callbacks;
                    if (context != null) {
                        try {
                            // Same reflective path and null checks as mode 9, but it calls
                            // expandSettingsPanel.
                            Class.forName("android.app.StatusBarManager")
                                    .getMethod("expandSettingsPanel", null)
                                    .invoke(context.getSystemService("statusbar"), null);
                        } catch (Exception e) {
                        }
                    }
                }
                return true;
            }
            case 11: {
                int popupValue = OptionsPopupView.iy7EVx5K1nqKV1RdCWV9598;
                // Needs the view's context, so the view must be attached to an Android context.
                GestureUtils.lockScreen(view.getContext());
                return true;
            }
            default: {
                int popupValue = OptionsPopupView.iy7EVx5K1nqKV1RdCWV9598;
                AssistantLauncher.launch(view.getContext());
                return true;
            }
        }
    }
}
