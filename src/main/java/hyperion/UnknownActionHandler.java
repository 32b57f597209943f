package hyperion;

import android.app.Activity;
import android.os.Bundle;

/**
 * Runs a launcher action shortcut that the home activity need not show: the action (extra
 * "action", with a custom app's package in extra "package") runs right away as a gesture action.
 */
public final class UnknownActionHandler {
    private UnknownActionHandler() {
    }

    public static void handleUnknownAction(Activity activity, Bundle extras) {
        String action = extras.getString("action");
        String packageName = extras.getString("package");
        if (packageName != null) {
            action = action + packageName;
        }
        GestureUtils.runGestureAction(activity, action, false, null, false);
    }
}
