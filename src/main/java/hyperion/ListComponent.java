package hyperion;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.ranges.IntRange;

/**
 * The state of a lazy grid (Compose's LazyGridState) as the item provider reads it: key is the list
 * of items pinned to stay composed, parent.settings the range of item indices near the visible ones.
 */
public final class ListComponent {
    public final LazyGridState state;
    public final LazyLayoutPinnedItemList key;
    public final Position parent;

    public ListComponent(LazyGridState state) {
        this.state = state;
        this.key = state.getPinnedItems$foundation_release();
        this.parent = new Position(SnapshotStateKt.derivedStateOf(state::getNearestRange$foundation_release));
    }

    /** The scroll position's part the provider reads: settings holds the nearest range. */
    public static final class Position {
        public final State<IntRange> settings;

        public Position(State<IntRange> settings) {
            this.settings = settings;
        }
    }
}
