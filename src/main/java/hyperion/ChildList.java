package hyperion;

import androidx.collection.LongSparseArray;

/** androidx's LongSparseArray under the name the first commit uses; a null capacity takes the default (10). */
public class ChildList extends LongSparseArray {
    public ChildList(Integer capacity) {
        super(capacity != null ? capacity : 10);
    }
}
