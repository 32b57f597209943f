package hyperion;

/** The scrollable of a pager, which turns a fling into a page step. */
public final class PagerScrollable {
    public final PagerStateImpl state;

    public PagerScrollable(PagerStateImpl state) {
        this.state = state;
    }
}
