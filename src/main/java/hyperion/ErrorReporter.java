package hyperion;

import android.appwidget.AppWidgetProviderInfo;
import android.util.Log;

import java.util.NoSuchElementException;

/**
 * Reports an error the code goes on from: the message is logged and the caller takes its
 * fallback path. throwNoSuchElement is the one that throws; spanOf is a platform field read
 * that shares this helper class.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    /** Logs prefix + value + suffix. */
    public static void report(Object value, String suffix, String prefix) {
        Log.e(TAG, prefix + value + suffix);
    }

    public static void reportFailure() {
        Log.e(TAG, "Failure reported", new IllegalStateException());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** The widget's feature flags (reconfigurable, hide-from-picker ...), read on newer platforms only. */
    public static int spanOf(AppWidgetProviderInfo info) {
        return info.widgetFeatures;
    }
}
