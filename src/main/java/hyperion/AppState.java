package hyperion;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.DarkThemeKt;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The app's display state: whether the system runs in dark (night) mode, and the theme values
 * the views observe.
 */
public final class AppState {

    /** The workspace scrim's height, observed by the workspace scrim. */
    public static final MutableLiveData<Integer> themeEvent = new MutableLiveData<>();

    /** Text colours of the drawer's market search row and empty-search message (grey until the theme sets them). */
    public static final MutableLiveData<Integer> searchMarketTextColor = new MutableLiveData<>(0xFF757575);
    public static final MutableLiveData<Integer> emptySearchTextColor = new MutableLiveData<>(0xFF757575);

    /** The drawer search field's text colour (cursorTintEvent) and hint colour (searchModeEvent). */
    public static final MutableLiveData<Integer> cursorTintEvent = new MutableLiveData<>();
    public static final MutableLiveData<Integer> searchModeEvent = new MutableLiveData<>();

    /** The drawer search bar's background colour (SEARCH_STATE) and its icons' tint (PREFS_STATE). */
    public static final MutableLiveData<Integer> SEARCH_STATE = new MutableLiveData<>();
    public static final MutableLiveData<Integer> PREFS_STATE = new MutableLiveData<>();

    /** The drawer's background colour (black until the theme sets it). */
    public static final MutableLiveData<Integer> BACKGROUND_COLOR = new MutableLiveData<>(0xFF000000);

    /** The listeners of the collectors of events, each attached while it is listed. */
    public static final ArrayList<Object> listeners = new ArrayList<>();

    /** Wallpaper changes as a flow: each collector attaches a ScopeListener while it collects. */
    public static final Flow<Object> events = FlowKt.callbackFlow(new CacheWarmupContinuation(2, null));

    /**
     * The theme's background and primary colours (ARGB) of the theme colours built last
     * (InputUtils.create, which completes them anew); the elevation overlay lays the second over
     * the first.
     */
    public static CompletableDeferred<Integer> initialDelay = CompletableDeferredKt.CompletableDeferred((Job) null);
    public static CompletableDeferred<Integer> elevationDelay = CompletableDeferredKt.CompletableDeferred((Job) null);

    private AppState() {
    }

    /** The launcher's dark theme: the system runs in night mode, or the wallpaper is dark. */
    public static boolean isDarkMode(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES || ThemeManager.getInstance(context).supportsDarkTheme;
    }

    /** Whether the system is in dark theme, read in composition (Compose's isSystemInDarkTheme). */
    public static boolean parent(Argument composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
