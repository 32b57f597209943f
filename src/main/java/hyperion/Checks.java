package hyperion;

/** Failure helpers of compiled Kotlin and Compose code: each throws the exception of its kind. */
public final class Checks {
    private Checks() {
    }

    /** A broken internal assumption (Compose's throwIllegalStateException). */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
