package hyperion;

/** Stack trace values shared by exceptions that keep no trace. */
public final class StackTraceUtil {
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];

    private StackTraceUtil() {
    }
}
