package hyperion;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A list whose reads and changes the snapshot system tracks (Compose's SnapshotStateList holds the
 * items), so a screen that shows it is drawn again when it changes; firstRecord is its record, whose
 * current form (CounterRegistry.currentRecord) tells its modification count.
 */
public final class TrackedList extends AbstractList<Object> implements ItemSource, RandomAccess {
    public final SnapshotStateList<Object> items = new SnapshotStateList<>();
    public final ListRecord firstRecord = new ListRecord(items, 0);

    public TrackedList(Collection<?> items) {
        this.items.addAll(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return items.remove(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
