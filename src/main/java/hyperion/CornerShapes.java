/*
 * Builds the shared CornerSpec constants by OR-ing CornerSpec's single-corner bits, so each mask
 * holds exactly the corners its name lists and nothing else.
 */
package hyperion;

/** The corner specs PercentConstants names: one corner, one side, or all four corners rounded. */
public final class CornerShapes {
    public static final CornerSpec TOP_LEFT = new CornerSpec(CornerSpec.TOP_LEFT);
    public static final CornerSpec TOP_RIGHT = new CornerSpec(CornerSpec.TOP_RIGHT);
    public static final CornerSpec BOTTOM_RIGHT = new CornerSpec(CornerSpec.BOTTOM_RIGHT);
    public static final CornerSpec BOTTOM_LEFT = new CornerSpec(CornerSpec.BOTTOM_LEFT);

    /**
     * Each side combines two adjacent corner bits: TOP is 1|2 = 3, BOTTOM 8|4 = 12, START (both
     * left corners) 1|8 = 9, END 2|4 = 6.
     */
    public static final CornerSpec TOP = new CornerSpec(CornerSpec.TOP_LEFT | CornerSpec.TOP_RIGHT);
    public static final CornerSpec BOTTOM = new CornerSpec(CornerSpec.BOTTOM_LEFT | CornerSpec.BOTTOM_RIGHT);
    public static final CornerSpec START = new CornerSpec(CornerSpec.TOP_LEFT | CornerSpec.BOTTOM_LEFT);
    public static final CornerSpec END = new CornerSpec(CornerSpec.TOP_RIGHT | CornerSpec.BOTTOM_RIGHT);

    /**
     * ALL sets every corner bit, 1|2|4|8 = 15.
     */
    public static final CornerSpec ALL = new CornerSpec(CornerSpec.TOP_LEFT | CornerSpec.TOP_RIGHT
            | CornerSpec.BOTTOM_RIGHT | CornerSpec.BOTTOM_LEFT);

    private CornerShapes() {
    }
}
