package hyperion;

/** Trace section names: the platform accepts at most 127 characters. */
public final class TraceLabels {
    private TraceLabels() {
    }

    public static String format(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
