package hyperion;

/** A rectangle in a node's local space (Compose's Rect), as the bring-into-view code moves it. */
public final class Placement {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Placement(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The rectangle moved by a packed offset (x as float bits in the high 32 bits, y in the low). */
    public Placement mapPacked(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Placement(left + dx, top + dy, right + dx, bottom + dy);
    }
}
