package hyperion;

import androidx.collection.MutableIntObjectMap;

/** The keyframes of a CacheConfig by time stamp, kept in androidx.collection's int-keyed map. */
public final class EntryTable {
    public final MutableIntObjectMap<Object> map = new MutableIntObjectMap<>();

    public final Object put(int key, Object value) {
        return this.map.put(key, value);
    }
}
