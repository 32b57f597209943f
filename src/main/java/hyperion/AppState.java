package hyperion;

import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.MutableLiveData;

/**
 * The app's display state: whether the system runs in dark (night) mode, and the theme values
 * the views observe.
 */
public final class AppState {

    /** The workspace scrim's height, observed by the workspace scrim. */
    public static final MutableLiveData<Integer> themeEvent = new MutableLiveData<>();

    private AppState() {
    }

    public static boolean isDarkMode(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
