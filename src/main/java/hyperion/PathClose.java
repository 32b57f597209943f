package hyperion;

/** The path command Close (Compose's PathNode.Close): one shared instance. */
public final class PathClose extends LayoutModifierBase {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() {
        super(3);
    }
}
