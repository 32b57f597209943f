package hyperion;

/** A pager's state: page size, current page, and the request of a scroll to a page. */
public abstract class PagerStateImpl {
    public final ScrollHandle scrollHandle;

    protected PagerStateImpl(ScrollHandle scrollHandle) {
        this.scrollHandle = scrollHandle;
    }

    public abstract int pageSize();

    public abstract int currentIndex();

    public abstract int pageCount();

    /** The index kept within the pages. */
    public final int clampIndex(int index) {
        return Math.max(0, Math.min(index, pageCount() - 1));
    }

    /** Scrolls the pager to a page. */
    public interface ScrollHandle {
        void requestScrollTo(int index);
    }
}
