package hyperion;

/** Static access to the launcher preferences. */
public final class Prefs {

    private Prefs() {
    }

    public static LauncherPreferences getPreferences() {
        return LauncherPreferences.getInstance();
    }

    public static LauncherPreferences getInstance() {
        return LauncherPreferences.getInstance();
    }
}
