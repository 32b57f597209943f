/*
 * Throws IllegalArgumentException with the given message; raise never returns normally.
 */
package hyperion;

/** Reports an unsupported argument. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
