package hyperion;

/**
 * A node an outline is drawn in: its layout node's bounds give the size, and it carries the
 * density and the layout direction the outline is built for.
 */
public class OutlineView implements DensityInfo {
    public final float density;
    public final Node node;

    public OutlineView(float density, long size, Direction layoutDirection) {
        this.density = density;
        this.node = new Node(new DrawCacheScope.Params(size, layoutDirection));
    }

    @Override
    public final float density() {
        return density;
    }

    public final Direction getLayoutDirection() {
        return node.bounds.getLayoutDirection();
    }

    /** The layout node, with its bounds (size and layout direction). */
    public static final class Node {
        public final DrawCacheScope.Params bounds;

        public Node(DrawCacheScope.Params bounds) {
            this.bounds = bounds;
        }
    }
}
