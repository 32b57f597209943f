package hyperion;

import android.app.Activity;
import android.view.ActionMode;
import android.view.View;

/** Platform calls that differ by API level: permission rationale checks and floating action modes. */
public final class ActionModeStarter {
    private ActionModeStarter() {
    }

    /** API 32 and up. */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** API 31: the activity's own check is wrong there, the package manager answers. */
    public static boolean shouldShowRationaleApi31(Activity activity, String permission) {
        return activity.getApplication().getPackageManager().shouldShowRequestPermissionRationale(permission);
    }

    /** API 23 to 30. */
    public static boolean shouldShowRationaleApi23(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** Starts a floating action mode (API 23 and up) on the view. */
    public static ActionMode startActionMode(View view, ActionMode.Callback callback) {
        return view.startActionMode(callback, ActionMode.TYPE_FLOATING);
    }
}
