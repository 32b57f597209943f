package hyperion;

/** Reports a failure as an unchecked exception. */
public final class RuntimeFailures {
    private RuntimeFailures() {
    }

    public static void wrap(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
