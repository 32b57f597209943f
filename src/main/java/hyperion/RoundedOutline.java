/*
 * Wraps a RoundRectShape as a ShapeOutline, so the outline's edges and corners are the shape's.
 */
package hyperion;

/** A rounded rectangle outline. */
public final class RoundedOutline extends ShapeOutline {
    public final RoundRectShape roundRect;

    public RoundedOutline(RoundRectShape roundRect) {
        this.roundRect = roundRect;
    }
}
