package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tells whether an app is locked: the lock is on (fingerprint_lock) and the app's flattened
 * component is in locked_apps. A locked app asks for biometrics or the device credential before it
 * opens.
 */
public final class LockedAppChecker {
    private LockedAppChecker() {
    }

    public static boolean isLocked(Context context, ComponentName componentName) {
        SharedPreferences prefs = PrefsHolder.getPrefs().preferences;
        return prefs.getBoolean("fingerprint_lock", false)
                && prefs.getStringSet("locked_apps", DefaultLockedApps.INSTANCE).contains(componentName.flattenToString());
    }
}
