package hyperion;

/**
 * What the settings' reset and Sesame rows act on (SearchResetTask): the launcher's preference
 * store (cache), the string preference the Sesame row sets (searchQuery), and resetState, which
 * makes the typed preferences read again after the store was cleared.
 */
public final class SettingsSession {
    public final PreferenceStore cache;
    public final ValueHolder<String> searchQuery;

    public SettingsSession(PreferenceStore cache, ValueHolder<String> searchQuery) {
        this.cache = cache;
        this.searchQuery = searchQuery;
    }

    public void resetState() {
        PrefsHolder.clear();
    }
}
