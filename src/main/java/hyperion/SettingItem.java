package hyperion;

/**
 * An entry of a settings screen: a link to another screen (ThemeItem), a titled section of
 * preferences (PreferenceSection) or a single preference (BasePreference).
 */
public interface SettingItem {
}
