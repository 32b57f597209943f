package hyperion;

import java.util.Arrays;

/** A growable list of objects that is appended to, read by index and cleared. */
public final class ObjectStack {
    public Object[] values = new Object[16];
    public int size;

    public void push(Object value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public Object get(int index) {
        return values[index];
    }

    public void clear() {
        Arrays.fill(values, 0, size, null);
        size = 0;
    }
}
