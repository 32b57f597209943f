package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether an activity component is installed and enabled. */
public final class ComponentChecker {

    private ComponentChecker() {
    }

    public static boolean isAvailable(Context context, ComponentName component) {
        try {
            return context.getPackageManager().getActivityInfo(component, 0).isEnabled();
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
