package hyperion;

/**
 * The typed preferences of the search bars and the drawer: the drawer bar's visibility and local
 * (fallback) search, whether the bars show their icons in colour or monochrome, and the drawer's
 * custom glow. One instance, made on first use (PrefsHolder.getSearchContext(), getGlowPrefs()).
 */
public final class SearchContext {
    private static SearchContext instance;

    private final PreferenceStore store = (PreferenceStore) projekt.launcher.App.preferenceStore.getValue();
    /** The drawer bar searches the apps itself instead of handing the search to the search app. */
    public final ValueHolder<Boolean> useLocalQsb = store.getBoolean("pref_use_fallback_search", false);
    /** The drawer bar is shown. */
    public final ValueHolder<Boolean> qsbVisible = store.getBoolean("pref_show_drawer_search_bar", true);
    /** The search bars' logo and assistant icons in their original colours (else monochrome). */
    public final ValueHolder<Boolean> googleQsbEnabled = store.getBoolean("pref_colored_search_bar_icons", true);
    public final ValueHolder<Boolean> colorIconFlag = googleQsbEnabled;
    /** The drawer's glow in custom colours. */
    public final ValueHolder<Boolean> enabledPref = store.getBoolean("pref_enable_custom_gradient_glow", false);
    /** The glow's opacity in percent; -1 turns the custom glow off. */
    public final ValueHolder<Integer> thresholdPref = store.getInt("pref_glow_opacity", 100);
    public final ValueHolder<Integer> topColorPref = store.getInt("pref_enable_custom_gradient_top_glow_color", -1);
    public final ValueHolder<Integer> bottomColorPref = store.getInt("pref_enable_custom_gradient_bottom_glow_color", -1);
    /** How far the glow reaches up the drawer, in percent. */
    public final ValueHolder<Integer> scalePref = store.getInt("pref_glow_overflow", 100);

    private SearchContext() {
    }

    public static synchronized SearchContext getInstance() {
        if (instance == null) {
            instance = new SearchContext();
        }
        return instance;
    }
}
