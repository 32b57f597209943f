package hyperion;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * The state of a lazy list (Compose's LazyListState) as its item provider reads it: parent is
 * the scroll position, whose sharedSettings is the range of items near the visible ones.
 */
public final class DetailComponent {
    public final LazyListState state;
    public final Position parent;

    public DetailComponent(LazyListState state) {
        this.state = state;
        this.parent = new Position(SnapshotStateKt.derivedStateOf(state::getNearestRange$foundation_release));
    }

    /** The scroll position: the nearest-range state. */
    public static final class Position {
        public final State<?> sharedSettings;

        public Position(State<?> sharedSettings) {
            this.sharedSettings = sharedSettings;
        }
    }
}
