package hyperion;

/** Defaults of scrollable nodes. */
public final class ScrollDefaults {
    public static final ScrollConfig config = new ScrollConfig();

    private ScrollDefaults() {
    }
}
