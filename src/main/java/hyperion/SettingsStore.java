package hyperion;

import projekt.launcher.App;

/**
 * Typed settings of the launcher preferences file that the drawer scrim and the icon labels read
 * (Prefs.getSettings()); get(key) reads one of them.
 */
public final class SettingsStore {
    private static SettingsStore instance;

    private final PreferenceStore store = (PreferenceStore) App.preferenceStore.getValue();
    /** The dock's style; "dock_p" draws the dock as a flat panel. */
    public final ValueHolder<String> dockStyle = store.getString("pages_style_dock", "");
    /** The dock's background colour; Integer.MAX_VALUE while none is set. */
    public final ValueHolder<Integer> dockBackgroundColor = store.getInt("pref_dock_background_color", Integer.MAX_VALUE);
    public final ValueHolder<Boolean> drawerScrimEnabled = store.getBoolean("pages_enable_drawer_scrim", false);
    /** The drawer scrim's strength in percent; below 0 the scrim is off. */
    public final ValueHolder<Integer> drawerScrimLevel = store.getInt("pages_drawer_scrim_level", 50);
    /** The colour of the drawer's icon labels. */
    public final ValueHolder<Integer> drawerLabelColor = store.getInt("pref_custom_icon_text_color", -1);
    /** The drawer background's custom colour; Integer.MAX_VALUE while none is set. */
    public final ValueHolder<Integer> customColorPref = store.getInt("pref_custom_drawer_background_color", Integer.MAX_VALUE);
    /** The launcher's primary colour; Integer.MAX_VALUE while none is set (the theme's colorPrimary then). */
    public final ValueHolder<Integer> primaryColorPref = store.getInt("pref_primary_color", Integer.MAX_VALUE);

    private SettingsStore() {
    }

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    /**
     * The value of one of the settings. The drawer's label colour -1 is the theme's, as the dock's
     * and pages' label colours read it (the drawer of the light theme is light).
     */
    public static Object get(ValueHolder<?> key) {
        Object value = key.get();
        LauncherAppState state = LauncherAppState.peekInstance();
        if (key == getInstance().drawerLabelColor && Integer.valueOf(-1).equals(value) && state != null && state.callbacks != null) {
            return ColorUtil.getAttrColor(state.callbacks, projekt.launcher.R.attr.allAppsTextColor);
        }
        return value;
    }
}
