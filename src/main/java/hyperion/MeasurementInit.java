package hyperion;

/** Marks the measurement configuration as read before a switch of it is asked for. */
public final class MeasurementInit {
    public static volatile boolean initialized;

    private MeasurementInit() {
    }

    public static void ensureInitialized() {
        initialized = true;
    }
}
