package hyperion;

/** Read by FixedScale.packScale only to have this class initialised; its value is not used. */
public final class ScaleDefaults {
    public static final int DEFAULT = 0;

    private ScaleDefaults() {
    }
}
