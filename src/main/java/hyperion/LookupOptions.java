/*
 * Immutable pair of an integer mode and an enabled flag; DEFAULT has mode 0 and is disabled.
 */
package hyperion;

public final class LookupOptions {

    public static final LookupOptions DEFAULT = new LookupOptions(0, false);

    public final boolean enabled;
    public final int mode;

    public LookupOptions(int mode, boolean enabled) {
        this.enabled = enabled;
        this.mode = mode;
    }
}
