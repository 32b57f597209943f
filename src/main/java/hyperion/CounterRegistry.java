package hyperion;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;

/**
 * The global registry of the snapshot observers: entries is never changed in place but swapped for
 * a new list while LOCK is held, so a reader can walk the list it got without locking.
 */
public final class CounterRegistry {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static List<Object> entries = new ArrayList<>();
    /** The ids of the open snapshots, replaced under LOCK. */
    public static SnapshotIdSet count = SnapshotIdSet.Companion.getEMPTY();

    private CounterRegistry() {
    }

    /** The form of a tracked list's record that the current snapshot reads: its modification count there. */
    public static ListRecord currentRecord(ListRecord first) {
        SnapshotStateList.StateListStateRecord record = (SnapshotStateList.StateListStateRecord)
                SnapshotKt.readable(first.list.getFirstStateRecord(), first.list);
        return new ListRecord(first.list, record.getModification$runtime_release());
    }
}
