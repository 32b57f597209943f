package hyperion;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * An array map (androidx.collection's ArrayMap does the work) whose entries are read by index.
 * count follows the map's size after each change.
 */
public class IndexedMapBase extends ArrayMap {
    public int count;

    /** The index of key, or a negative number when it is absent. */
    public int indexOf(Object key) {
        return indexOfKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        count = size();
        return previous;
    }

    @Override
    public void putAll(SimpleArrayMap map) {
        super.putAll(map);
        count = size();
    }

    @Override
    public Object removeAt(int index) {
        Object value = super.removeAt(index);
        count = size();
        return value;
    }

    @Override
    public void clear() {
        super.clear();
        count = 0;
    }
}
