package hyperion;

import android.util.Log;

/** The install-referrer client's log (Log, tag InstallReferrerClient). */
public final class ReferrerLog {
    private static final String TAG = "InstallReferrerClient";

    public void warn(String message) {
        Log.w(TAG, message);
    }

    // cause is a Throwable or a message.
    public void error(Object cause, String message) {
        if (cause instanceof Throwable) {
            Log.e(TAG, message, (Throwable) cause);
        } else {
            Log.e(TAG, message + ": " + cause);
        }
    }
}
