package projekt.launcher;

import hyperion.PrefsProvider;

/**
 * Decides whether the dock's smartspace and search bar containers are shown: they belong to the
 * dock, so they are off while the dock is disabled.
 */
public final class SmartspaceHelper {
    private SmartspaceHelper() {
    }

    public static boolean isDisabled() {
        return !PrefsProvider.getPrefs().preferences.getBoolean("pages_enable_dock", true);
    }
}
