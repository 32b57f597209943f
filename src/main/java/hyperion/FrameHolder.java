/*
 * Wraps one ColorRangeRule built from the given start and end stops and curve.
 */
package hyperion;

public final class FrameHolder {
    public final ColorRangeRule state;

    public FrameHolder(Stop start, Stop end, Curve curve) {
        this.state = new ColorRangeRule(start, end, curve, 8);
    }
}
