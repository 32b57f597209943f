package hyperion;

/**
 * A pager's state as its fling snapping (LambdaDispatcher kind 5) reads it: the last measured
 * layout, the density, and how far the current page is scrolled, as a fraction of a page.
 */
public abstract class PagerStateBase {
    public final DensityScope density;
    public PagerLayout layout;
    public float currentPageOffsetFraction;

    protected PagerStateBase(DensityScope density, PagerLayout layout) {
        this.density = density;
        this.layout = layout;
    }

    public PagerLayout layoutInfo() {
        return layout;
    }

    public int pageSizeWithSpacing() {
        return layout.pageSize + layout.pageSpacing;
    }
}
