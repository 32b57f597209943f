package hyperion;

import java.util.Arrays;

/** A growable array (Compose's MutableVector): items holds count elements from index 0. */
public final class Buffer {
    public Object[] items = new Object[16];
    public int count;

    public void add(Object item) {
        if (count == items.length) {
            items = Arrays.copyOf(items, count * 2);
        }
        items[count++] = item;
    }
}
