package hyperion;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/** A tracked list's record as the current snapshot reads it: its modification count there. */
public final class ListRecord {
    public final SnapshotStateList<Object> list;
    public final int modCount;

    public ListRecord(SnapshotStateList<Object> list, int modCount) {
        this.list = list;
        this.modCount = modCount;
    }
}
