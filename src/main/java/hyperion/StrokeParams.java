package hyperion;

/**
 * Draw a shape stroked: width, miter limit, cap and join. The mask's bits mark the arguments
 * left at their defaults (bit 1 miter 4, bit 2 butt cap, bit 3 miter join).
 */
public final class StrokeParams extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeParams(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
