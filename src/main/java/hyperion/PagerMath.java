package hyperion;

/** Pager arithmetic of the fling snapping: which way a fling goes, and the current page's scroll offset. */
public final class PagerMath {
    private PagerMath() {
    }

    // A positive velocity moves towards later pages, unless the layout is reversed.
    public static boolean isForward(PagerStateBase state, float velocity) {
        return state.layoutInfo().reverseLayout ? velocity < 0.0f : velocity > 0.0f;
    }

    // The current page's scroll offset in pixels.
    public static float offsetPixels(PagerStateBase state) {
        return state.currentPageOffsetFraction * state.pageSizeWithSpacing();
    }
}
