package hyperion;

/** A switch of the measurement service's configuration, by name, with its default value. */
public final class TriggerKeys {
    /** Fetch the trigger URIs when Play services says triggers are available. */
    public static final TriggerKeys TRIGGERS = new TriggerKeys("measurement.triggers_available.enabled", true);

    public final String name;
    public final boolean defaultValue;

    public TriggerKeys(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
