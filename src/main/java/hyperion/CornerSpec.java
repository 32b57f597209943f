package hyperion;

/** The corners of a rect that a shape rounds, as a mask of CornerSpec.TOP_LEFT ... BOTTOM_LEFT. */
public final class CornerSpec {
    public static final int TOP_LEFT = 1;
    public static final int TOP_RIGHT = 2;
    public static final int BOTTOM_RIGHT = 4;
    public static final int BOTTOM_LEFT = 8;

    public final int corners;

    public CornerSpec(int corners) {
        this.corners = corners;
    }
}
