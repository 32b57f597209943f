package hyperion;

import java.util.ConcurrentModificationException;

import kotlin.ResultKt;

/**
 * The throw helpers that compiled Kotlin code calls (error, check, require, ...): each throws the
 * exception its message belongs to.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** error() / check(): IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** require(): IllegalArgumentException. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** checkNotNull(): a null value throws IllegalStateException, as Kotlin's does. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }

    /** Rethrows a resumed result that failed. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
