package hyperion;

import androidx.collection.IndexBasedArrayIterator;

/**
 * Iterates an IndexedMapBase by index (androidx.collection's IndexBasedArrayIterator does the
 * work): offset 0 gives the keys, 1 the values; remove removes the entry.
 */
public final class ArrayMapIterator extends IndexBasedArrayIterator {
    private final IndexedMapBase map;
    private final int offset;

    public ArrayMapIterator(IndexedMapBase map, int offset) {
        super(map.count);
        this.map = map;
        this.offset = offset;
    }

    @Override
    protected Object elementAt(int index) {
        return offset == 0 ? map.keyAt(index) : map.valueAt(index);
    }

    @Override
    protected void removeAt(int index) {
        map.removeAt(index);
    }
}
