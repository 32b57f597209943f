package hyperion;

import android.content.Context;
import android.content.res.Configuration;

/** The app's display state: whether the system runs in dark (night) mode. */
public final class AppState {

    private AppState() {
    }

    public static boolean isDarkMode(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
