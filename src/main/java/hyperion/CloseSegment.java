package hyperion;

/** The path command that closes the current contour (one shared instance). */
public final class CloseSegment extends LayoutModifierBase {
    public static final CloseSegment INSTANCE = new CloseSegment();

    private CloseSegment() {
        super(3);
    }
}
