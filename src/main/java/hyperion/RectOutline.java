/*
 * Holds the placement a rectangle-shaped outline covers, and nothing else.
 */
package hyperion;

/** A rectangular outline. */
public final class RectOutline extends ShapeOutline {
    public final Placement rect;

    public RectOutline(Placement rect) {
        this.rect = rect;
    }
}
