package hyperion;

/** Keys of the two properties LauncherTaskDispatcher case 8 sets on a DrawTarget. */
public final class PropertyKeys {
    public static final String PRIMARY = "primary";
    public static final String SECONDARY = "secondary";

    private PropertyKeys() {
    }
}
