package hyperion;

import android.content.ComponentName;
import android.content.Context;

/**
 * Tells whether a component has to pass the app-lock prompt before it starts: the lock is on and
 * the app is in locked_apps (LockedAppChecker). The home activity then starts the prompt for
 * request 420 and runs the launch only on its RESULT_OK; any other component starts at once.
 */
public final class ComponentChecker {

    private ComponentChecker() {
    }

    public static boolean isAvailable(Context context, ComponentName component) {
        return LockedAppChecker.isLocked(context, component);
    }
}
