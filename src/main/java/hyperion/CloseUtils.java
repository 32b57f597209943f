package hyperion;

/**
 * Closes a resource at the end of a use block (as Kotlin's closeFinally): a failure while
 * closing after an error is added to that error as suppressed.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeWithCause(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                throw CloseUtils.<RuntimeException>rethrow(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
