package hyperion;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function0;

/**
 * A node that asks its scrolling parent (pending) to bring a child into view; coordinates are its
 * own layout coordinates.
 */
public final class Requester {
    public final Responder pending;
    public final LayoutCoords coordinates;

    public Requester(Responder pending, LayoutCoords coordinates) {
        this.pending = pending;
        this.coordinates = coordinates;
    }

    /**
     * The child's bounds (as source gives them, in the child's space) in this node's space, or null
     * when the child gives none.
     */
    public static Placement findBounds(Requester requester, LayoutCoords child, Function0 source) {
        Placement bounds = (Placement) source.invoke();
        if (bounds == null) {
            return null;
        }
        Rect box = requester.coordinates.localBoundingBoxOf(child, false);
        long topLeft = ((long) Float.floatToRawIntBits(box.getLeft()) << 32) | (Float.floatToRawIntBits(box.getTop()) & 0xFFFFFFFFL);
        return bounds.mapPacked(topLeft);
    }
}
