package hyperion;

import kotlin.NoWhenBranchMatchedException;

/**
 * The shared throw helpers that the build outlined from its callers: each builds the exception of
 * its kind from the message parts and throws it.
 */
public final class Failures {
    private Failures() {
    }

    /** Throws IllegalArgumentException with the message prefix followed by the value. */
    public static void fail(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException reading prefix, value, suffix. */
    public static void throwFormatted(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** A `when` over the known kinds found none. */
    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void rethrow(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
