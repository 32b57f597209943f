package hyperion;

import androidx.collection.SimpleArrayMap;

/** androidx's SimpleArrayMap under the name the first commit uses. */
public class ArrayMap2 extends SimpleArrayMap {
    public ArrayMap2(int capacity) {
        super(capacity);
    }
}
