package hyperion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Runs a launcher action shortcut that the home activity need not show: the action (extra
 * "action", with a custom app's package in extra "package") runs right away as a gesture action,
 * from the running home activity when there is one (a custom app or shortcut starts through its
 * lock check), without a gesture's haptic feedback.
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
        LauncherAppState state = LauncherAppState.peekInstance();
        Context context = state != null && state.callbacks != null ? state.callbacks : activity;
        GestureUtils.runGestureAction(context, action, false, null, true);
    }
}
