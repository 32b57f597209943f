package hyperion;

/** A point in whole pixels: the top-left corner of a popup's anchor in its window. */
public final class IntPoint {
    public final int x;
    public final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
