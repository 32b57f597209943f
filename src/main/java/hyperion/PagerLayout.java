package hyperion;

import androidx.compose.foundation.gestures.Orientation;

/** The measured layout of a pager as its snapping reads it: orientation, page size and spacing in pixels, and whether it is reversed. */
public final class PagerLayout {
    public final Orientation orientation;
    public final int pageSize;
    public final int pageSpacing;
    public final boolean reverseLayout;

    public PagerLayout(Orientation orientation, int pageSize, int pageSpacing, boolean reverseLayout) {
        this.orientation = orientation;
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
        this.reverseLayout = reverseLayout;
    }
}
