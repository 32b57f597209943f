package hyperion;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static access to the launcher preferences, an owner's coroutine scope, null-safe equality, and
 * the reload of the launcher's model after a preference change. One instance (settings()) holds
 * the typed preferences the settings screens show and edit (PrefsLocals.localPrefs). appClickListener
 * is the drawer icons' tap.
 */
public final class PrefsHolder {
    private static PrefsHolder settings;
    /** A tap on an app icon of the drawer: the launcher opens the app (or folder) the icon shows. */
    public static final View.OnClickListener appClickListener = v -> BaseLauncher.fromContext(v.getContext()).onClick(v);

    private final PreferenceStore store = (PreferenceStore) projekt.launcher.App.preferenceStore.getValue();
    public final ValueHolder<String> iconStyleKey = store.getString("pref_icon_pack", "");
    public final ValueHolder<String> shapeOverrideKey = store.getString("pref_override_icon_shape", LauncherPreferences.getInstance().getDefaultIconShapePath());
    public final ValueHolder<Boolean> themedIconsKey = LauncherPreferences.getInstance().enabled;
    public final ValueHolder<Boolean> shapeDrawKey = store.getBoolean("pref_draw_icon_back_shape", false);
    public final ValueHolder<String> colorModeKey = store.getString("pref_draw_icon_shape_color_mode", "static");
    public final ValueHolder<Integer> colorKey = store.getInt("pref_draw_icon_shape_color_mode_color", -1);
    public final ValueHolder<String> notificationStyleKey = store.getString("pref_icon_badging_style", "dot");
    public final ValueHolder<String> badgePlacementKey = store.getString("pref_icon_badging_placement", "top_right");
    public final ValueHolder<Integer> indicatorSizeKey = store.getInt("pref_notification_dot_size", 100);

    // A colour row's colour (Settings > Colors): the one picked from the wallpaper's colours and the
    // one picked from the palette (SettingsScreenLambda); a row stores both under its own key.
    public final ValueHolder<Integer> wallpaperKey;
    public final ValueHolder<Integer> defaultKey;

    private PrefsHolder() {
        this(null);
    }

    /** The preferences a colour row shows and edits: color, the row's handle. */
    public PrefsHolder(ValueHolder<Integer> color) {
        wallpaperKey = color;
        defaultKey = color;
    }

    /** The typed preferences of the settings screens, made on first use. */
    public static synchronized PrefsHolder settings() {
        if (settings == null) {
            settings = new PrefsHolder();
        }
        return settings;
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

    public static LauncherPreferences provider() {
        return LauncherPreferences.getInstance();
    }

    public static LauncherPreferences getPreferences() {
        return LauncherPreferences.getInstance();
    }

    /** The search bars' preferences. */
    public static SearchContext getSearchContext() {
        return SearchContext.getInstance();
    }

    /** The drawer's preferences (its glow). */
    public static SearchContext getGlowPrefs() {
        return SearchContext.getInstance();
    }

    /** The search bars' preferences (the colour-icon flag). */
    public static SearchContext getFlags() {
        return SearchContext.getInstance();
    }

    /** Forgets the preferences read so far: the next reader loads them again (after the key check). */
    public static void clear() {
        LauncherPreferences.clearInstance();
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

    /** The launcher's Room database (launcher_ext.db), whose file a backup holds. */
    public static LauncherDatabase getDatabase() {
        return new LauncherDatabase(UsageStore.getDatabase());
    }
}
