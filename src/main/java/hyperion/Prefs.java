package hyperion;

/** Static access to the launcher preferences. */
public final class Prefs {

    private Prefs() {
    }

    public static LauncherPreferences getPreferences() {
        return LauncherPreferences.getInstance();
    }

    /** The typed settings (dock style and colour, drawer scrim). */
    public static SettingsStore getSettings() {
        return SettingsStore.getInstance();
    }

    public static LauncherPreferences getInstance() {
        return LauncherPreferences.getInstance();
    }
}
