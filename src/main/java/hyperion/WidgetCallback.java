package hyperion;

import androidx.activity.OnBackPressedCallback;

/**
 * The home screen's back handling, registered with the launcher's back dispatcher: back runs the
 * launcher's own back handling (handleBackPressed: close an open popup, sheet or folder, else return
 * to the normal state), after any back handler a sheet's content registers later.
 */
public final class WidgetCallback extends OnBackPressedCallback {

    public final BaseLauncher launcher;

    public WidgetCallback(BaseLauncher launcher) {
        super(true);
        this.launcher = launcher;
    }

    @Override
    public void handleOnBackPressed() {
        launcher.handleBackPressed();
    }
}
