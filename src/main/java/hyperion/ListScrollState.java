package hyperion;

import java.util.Arrays;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.layout.Remeasurement;

/**
 * The scroll state of a lazy staggered list: the first visible item and its offset, the lanes the
 * items were laid into, and the layout's remeasurement (LauncherIntroCoroutine type 12 jumps to an
 * item).
 */
public class ListScrollState {
    public final Position scrollPosition = new Position();
    public final LaneInfo layoutHelper = new LaneInfo();
    public Remeasurement remeasurer;

    /** The first visible item's index and scroll offset, and the key it had when last measured. */
    public static final class Position {
        public final MutableIntState indexState = SnapshotIntStateKt.mutableIntStateOf(0);
        public final MutableIntState offsetState = SnapshotIntStateKt.mutableIntStateOf(0);
        public Object lastKnownKey;

        public void requestPosition(int index, int offset) {
            indexState.setIntValue(index);
            offsetState.setIntValue(offset);
        }
    }

    /** The lane of each item (-1 while unknown) and the last spanned item and its lane. */
    public static final class LaneInfo {
        public int[] lanes = new int[16];
        public Object vGcF4v5M8rOh6UUFHJO;
        public int fF5W7rHiAcBkly = -1;

        /** Forgets every item's lane. */
        public void reset() {
            Arrays.fill(lanes, -1);
        }
    }
}
