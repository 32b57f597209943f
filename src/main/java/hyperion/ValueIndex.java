package hyperion;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;

import kotlin.ranges.IntRange;

/**
 * Compose's LazyLayoutKeyIndexMap under the names CompositeProvider uses: the keys of the items
 * near the visible range and their indices (NearestRangeKeyIndexMap does the work).
 */
public final class ValueIndex {
    public final LazyLayoutKeyIndexMap map;

    public ValueIndex(IntRange nearestRange, KeyList content) {
        this.map = new NearestRangeKeyIndexMap(nearestRange, content.content);
    }

    public int indexOf(Object key) {
        return map.getIndex(key);
    }

    public Object lookup(int index) {
        return map.getKey(index);
    }
}
