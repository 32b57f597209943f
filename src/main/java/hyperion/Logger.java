package hyperion;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.ConcurrentModificationException;

/**
 * The failing checks of the shared code (Kotlin's require / check and their kind), and the
 * warning log of the image loading. The one-argument methods throw with the given message and
 * never return: fail, error and warn reject an argument (IllegalArgumentException); log, logError,
 * reportError and report reject a state (IllegalStateException); logError() rejects an iteration
 * over a changed map. warn(message, error) only logs and returns.
 */
public final class Logger {

    private static final String TAG = "Launcher";

    private Logger() {
    }

    public static void fail(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void error(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void warn(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /** Logs the warning with its cause; the caller goes on. */
    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void log(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void logError(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void logError() {
        throw new ConcurrentModificationException();
    }

    public static void reportError(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void report(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** The config of bitmaps kept in graphics memory only (API 26+): drawn by hardware canvases alone. */
    public static Bitmap.Config getConfig() {
        return Bitmap.Config.HARDWARE;
    }
}
