package hyperion;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static access to the launcher preferences, an owner's coroutine scope, null-safe equality, and
 * the reload of the launcher's model after a preference change.
 */
public final class PrefsHolder {

    private PrefsHolder() {
    }

    public static LauncherPreferences getPrefs() {
        return LauncherPreferences.getInstance();
    }

    public static LauncherPreferences getInstance() {
        return LauncherPreferences.getInstance();
    }

    public static LauncherPreferences get() {
        return LauncherPreferences.getInstance();
    }

    public static LauncherPreferences getPrefsProvider() {
        return LauncherPreferences.getInstance();
    }

    public static LauncherPreferences getPreferences() {
        return LauncherPreferences.getInstance();
    }

    /** The preferences of the home screen's text shadow (shadowEnabled). */
    public static LauncherPreferences getShadowPrefs() {
        return LauncherPreferences.getInstance();
    }

    /** The owner's lifecycle scope: its coroutines end when the owner is destroyed. */
    public static CoroutineScope getScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static boolean matches(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Reloads the launcher's model, so home and drawer show the apps as the preferences now say. */
    public static void refresh(BaseLauncher launcher) {
        LauncherAppState.getInstance(launcher).appsChangeReceiver.forceReload(-1);
    }
}
