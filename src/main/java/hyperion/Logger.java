package hyperion;

/**
 * The failing checks of the shared code (Kotlin's require / check and their kind): each method
 * throws with the given message and never returns. fail, error and warn reject an argument
 * (IllegalArgumentException); log, logError and reportError reject a state
 * (IllegalStateException).
 */
public final class Logger {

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

    public static void log(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void logError(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void reportError(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
