package hyperion;

/** Makes the logged items of the launcher's user-event log. */
public final class LogItems {
    private LogItems() {
    }

    /** A logged item of the type (5 a widget). */
    public static LogContainer of(int type) {
        return new LogContainer(type);
    }
}
