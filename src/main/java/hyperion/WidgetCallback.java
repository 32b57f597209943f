package hyperion;

import androidx.activity.OnBackPressedCallback;

/**
 * The home screen's back handling, registered with the launcher's back dispatcher: back runs the
 * launcher's own onBackPressed (close an open folder, else return to the normal state).
 */
public final class WidgetCallback extends OnBackPressedCallback {

    public final BaseLauncher launcher;

    public WidgetCallback(BaseLauncher launcher) {
        super(true);
        this.launcher = launcher;
    }

    @Override
    public void handleOnBackPressed() {
        launcher.onBackPressed();
    }
}
