package hyperion;

import android.util.Log;

/** Logging shortcuts: w logs a warning under the launcher's tag. */
public final class LoggingHelpers {
    private static final String TAG = "Launcher";

    private LoggingHelpers() {
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }
}
