/*
 * Re-exports the CornerShapes corner specs under one holder and checks, once at class load, that
 * the percent 100 lies within [0, 100].
 */
package hyperion;

public abstract class PercentConstants {
    public static final CornerSpec TOP_LEFT = CornerShapes.TOP_LEFT;
    public static final CornerSpec TOP_RIGHT = CornerShapes.TOP_RIGHT;
    public static final CornerSpec BOTTOM_RIGHT = CornerShapes.BOTTOM_RIGHT;
    public static final CornerSpec BOTTOM_LEFT = CornerShapes.BOTTOM_LEFT;

    public static final CornerSpec TOP = CornerShapes.TOP;
    public static final CornerSpec BOTTOM = CornerShapes.BOTTOM;
    public static final CornerSpec START = CornerShapes.START;
    public static final CornerSpec END = CornerShapes.END;

    public static final CornerSpec ALL = CornerShapes.ALL;

    static {
        // This runs during static initialization, so a failure would surface when the class is
        // first used.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            Preconditions.fail("The percent should be in the range of [0, 100]");
        }
    }
}
