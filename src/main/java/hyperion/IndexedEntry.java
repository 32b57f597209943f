/*
 * Holds a list index together with the value found there as a plain value pair; the hash and the
 * text both use both fields, and a null value is handled through Objects.
 */
package hyperion;

import java.util.Objects;

/** An index with the value found there; equal when both are. */
public final class IndexedEntry {
    public final int index;
    public final Object value;

    public IndexedEntry(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IndexedEntry && ((IndexedEntry) obj).index == index
                && Objects.equals(((IndexedEntry) obj).value, value);
    }

    @Override
    public int hashCode() {
        // For index 2 with a null value, the hash is 2 * 31 + 0 = 62.
        return index * 31 + Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "IndexedEntry(index=" + index + ", value=" + value + ")";
    }
}
