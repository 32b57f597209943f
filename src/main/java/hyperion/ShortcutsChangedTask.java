/*
 * Carries one app's deep shortcuts for one user until the model runs the task; execute then passes
 * the package, the shortcut list and the user to the data model's updatePackageShortcuts.
 */
package hyperion;

import android.os.UserHandle;

import java.util.List;

/** Puts an app's current deep shortcuts (ShortcutRequest) into the loaded model. */
public final class ShortcutsChangedTask extends ModelTask {
    public final String packageName;
    public final List shortcuts;
    public final UserHandle user;
    public final boolean updateIdMap;

    public ShortcutsChangedTask(String packageName, List shortcuts, UserHandle user, boolean updateIdMap) {
        this.packageName = packageName;
        this.shortcuts = shortcuts;
        this.user = user;
        this.updateIdMap = updateIdMap;
    }

    @Override
    public void execute(LauncherAppState app, WorkspaceModel dataModel, LoaderCallback allApps) {
        dataModel.updatePackageShortcuts(packageName, shortcuts, user);
    }
}
