/*
 * Wraps one android.graphics.Path that each method reads or changes in place: bounds measures it,
 * reset empties it, and combine replaces its contents with a boolean operation of two shapes'
 * paths. PathOps also reaches the public field directly to append shapes.
 */
package hyperion;

import android.graphics.Path;
import android.graphics.RectF;

/** A path on android.graphics.Path. */
public final class PathImpl implements PathShape {
    public final Path path = new Path();

    @Override
    public final Path androidPath() {
        return path;
    }

    public final Placement bounds() {
        RectF rect = new RectF();
        path.computeBounds(rect, true);
        // Placement takes its sides in the same left, top, right, bottom order that RectF uses.
        return new Placement(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final void reset() {
        path.reset();
    }

    /**
     * Sets this path to first combined with second: operation 0 difference, 1 intersect, 2 union,
     * 3 xor, 4 reverse difference.
     */
    public final boolean combine(PathShape first, PathShape second, int operation) {
        Path.Op op;
        switch (operation) {
            case 0:
                op = Path.Op.DIFFERENCE;
                break;
            case 1:
                op = Path.Op.INTERSECT;
                break;
            case 2:
                op = Path.Op.UNION;
                break;
            case 3:
                op = Path.Op.XOR;
                break;
            // Any code outside 0 to 3, negative or large, lands here, so both 4 and 9 give reverse
            // difference.
            default:
                op = Path.Op.REVERSE_DIFFERENCE;
                break;
        }
        // Path.op stores the result in this path and returns false when the operation fails; first
        // and second are only read.
        return path.op(first.androidPath(), second.androidPath(), op);
    }
}
