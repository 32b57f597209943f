package hyperion;

import java.util.Arrays;

/** A growable list of ints that is appended to and read by index; size may be reset to 0. */
public final class IntStack {
    public int[] values = new int[16];
    public int size;

    public void push(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public int get(int index) {
        return values[index];
    }
}
