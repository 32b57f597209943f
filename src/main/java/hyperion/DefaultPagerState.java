package hyperion;

/** The pager state a pager makes for itself when none is given. */
public final class DefaultPagerState extends PagerStateBase {
    public DefaultPagerState(DensityScope density, PagerLayout layout) {
        super(density, layout);
    }
}
