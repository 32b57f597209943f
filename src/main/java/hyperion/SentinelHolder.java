/*
 * Creates a single shared Sentinel of PRIMARY type at class load.
 */
package hyperion;

public abstract class SentinelHolder {
    public static final Sentinel SENTINEL;

    static {
        SentinelType type = SentinelType.PRIMARY;
        SENTINEL = new Sentinel(type);
    }
}
