package hyperion;

/** Draws a cached border image at the path bounds, tinted by the filter when given. */
public final class CachedImageDraw {
    public final Placement bounds;
    public final ImageHolder holder;
    public final long size;
    public final TintFilter colorFilter;

    public CachedImageDraw(Placement bounds, ImageHolder holder, long size, TintFilter colorFilter) {
        this.bounds = bounds;
        this.holder = holder;
        this.size = size;
        this.colorFilter = colorFilter;
    }
}
