package hyperion;

import android.util.LongSparseArray;

/** The model's items (or folders) by database id. */
public final class ItemsById extends LongSparseArray<ItemInfo> {

    public boolean containsKey(long id) {
        return indexOfKey(id) >= 0;
    }
}
