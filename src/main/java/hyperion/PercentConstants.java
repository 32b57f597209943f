package hyperion;

public abstract class PercentConstants {
    public static final CornerShape TOP_LEFT = CornerShapes.TOP_LEFT;
    public static final CornerShape TOP_RIGHT = CornerShapes.TOP_RIGHT;
    public static final CornerShape BOTTOM_RIGHT = CornerShapes.BOTTOM_RIGHT;
    public static final CornerShape BOTTOM_LEFT = CornerShapes.BOTTOM_LEFT;

    public static final CornerShape TOP = CornerShapes.TOP;
    public static final CornerShape BOTTOM = CornerShapes.BOTTOM;
    public static final CornerShape START = CornerShapes.START;
    public static final CornerShape END = CornerShapes.END;

    public static final CornerSpec ALL = CornerShapes.ALL;

    static {
        // Runs once, when the class loads; with the constant 100 it never fails, since 100 lies
        // within [0, 100].
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            Preconditions.fail("The percent should be in the range of [0, 100]");
        }
    }
}
