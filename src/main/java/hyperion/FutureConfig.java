package hyperion;

/** Settings of the futures: whether a cancellation keeps a cause (system property, off by default). */
public final class FutureConfig {
    public static final boolean enabled =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FutureConfig() {
    }
}
