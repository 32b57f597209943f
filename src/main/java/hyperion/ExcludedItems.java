package hyperion;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The dialog entries a dialog host is disposing of: a Compose snapshot list, so reads in
 * composition follow its changes.
 */
public final class ExcludedItems {
    public final SnapshotStateList<Object> items = new SnapshotStateList<>();

    public boolean contains(Object entry) {
        return items.contains(entry);
    }
}
