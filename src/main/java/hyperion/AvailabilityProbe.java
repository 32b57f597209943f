package hyperion;

/** The static field WindowManagerSpy reads to tell whether this class loads and can be read. */
public final class AvailabilityProbe {
    public static final Object marker = new Object();

    private AvailabilityProbe() {
    }
}
