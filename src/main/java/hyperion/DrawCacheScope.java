package hyperion;

/**
 * The scope of a cached draw (Compose's CacheDrawScope): the size and layout direction to draw
 * for, the density, and onDraw, which keeps the draw block to run.
 */
public final class DrawCacheScope implements DensityInfo {
    public final float density;
    public final Params delegate;
    public final Params params;

    public DrawCacheScope(float density, long size, Direction layoutDirection) {
        this.density = density;
        this.delegate = new Params(size, layoutDirection);
        this.params = this.delegate;
    }

    @Override
    public final float density() {
        return density;
    }

    public final CachedDraw onDraw(Object block) {
        return new CachedDraw(block);
    }

    /** The size (packed float width and height) and layout direction of the draw. */
    public static final class Params {
        public final long size;
        public final Direction layoutDirection;

        public Params(long size, Direction layoutDirection) {
            this.size = size;
            this.layoutDirection = layoutDirection;
        }

        public final long packedSize() {
            return size;
        }

        public final long getSize() {
            return size;
        }

        public final Direction getLayoutDirection() {
            return layoutDirection;
        }
    }
}
