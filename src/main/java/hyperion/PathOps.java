/*
 * Static helpers that append shapes to a PathImpl's android path; none resets it, so each call
 * adds to what the path already holds.
 */
package hyperion;

import android.graphics.Path;

/** Adds shapes to a path. */
public final class PathOps {
    private PathOps() {
    }

    public static void addRect(PathImpl path, Placement rect) {
        // Both the rectangle and the rounded rectangle are added counter-clockwise.
        path.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    public static void addRoundRect(PathImpl path, RoundRectShape rect) {
        path.path.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, rect.radii(), Path.Direction.CCW);
    }

    public static void addPath(PathImpl path, PathShape other) {
        path.path.addPath(other.androidPath());
    }
}
