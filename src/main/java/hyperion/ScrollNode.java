package hyperion;

import androidx.compose.foundation.gestures.Orientation;

/** A scrollable node: its axis and whether deltas run the other way. */
public final class ScrollNode {
    public final Orientation orientation;
    public final boolean reverseDirection;

    public ScrollNode(Orientation orientation, boolean reverseDirection) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }
}
