package hyperion;

/** Failing a runtime check that must not fail. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
