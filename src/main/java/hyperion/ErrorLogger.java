package hyperion;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

/**
 * Small shared helpers: error logging and failing, and the adaptive-icon type test and cast used
 * by the icon-pack code.
 */
public final class ErrorLogger {
    private static final String TAG = "Launcher";

    private ErrorLogger() {
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void report() {
        Log.e(TAG, "unexpected value");
    }

    public static void logError() {
        Log.e(TAG, "unexpected state");
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    /** Logs the prefix, then the value. */
    public static void logError(Object value, String prefix) {
        Log.e(TAG, prefix + value);
    }

    /** Logs the prefix, then the value, then the suffix in one line. */
    public static void logError(Object value, String suffix, String prefix) {
        Log.e(TAG, prefix + value + suffix);
    }

    /** Index out of range (message given). */
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Invalid (negative) size. */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static boolean isAdaptiveIcon(Drawable d) {
        return d instanceof AdaptiveIconDrawable;
    }

    public static boolean isAdaptive(Drawable d) {
        return d instanceof AdaptiveIconDrawable;
    }

    public static AdaptiveIconDrawable toAdaptiveIcon(Drawable d) {
        return (AdaptiveIconDrawable) d;
    }

    public static AdaptiveIconDrawable toAdaptive(Drawable d) {
        return (AdaptiveIconDrawable) d;
    }
}
