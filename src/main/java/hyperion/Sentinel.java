package hyperion;

/** A sentinel value of a given type. */
public final class Sentinel {
    public final SentinelType type;

    public Sentinel(SentinelType type) {
        this.type = type;
    }
}
