package hyperion;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

/**
 * Compose text's grapheme-cluster segment finder under its recovered names: subclasses give the
 * next / previous character boundary, and the real GraphemeClusterSegmentFinder derives the
 * start / end boundaries from them.
 */
public abstract class BoundaryBase extends GraphemeClusterSegmentFinder {

    public abstract int nextBoundary(int offset);

    public abstract int previousBoundary(int offset);

    @Override
    public int next(int offset) {
        return nextBoundary(offset);
    }

    @Override
    public int previous(int offset) {
        return previousBoundary(offset);
    }
}
