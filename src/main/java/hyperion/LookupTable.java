/*
 * Maps sorted float keys to int values and derives new tables at other keys. Exact matches are
 * taken directly, keys outside the range are clamped to the end values, and keys inside it are
 * interpolated between neighbours. Equality and hashing compare array contents.
 */
package hyperion;

import java.util.Arrays;

/** A simple lookup table to allow the fast lookup of float keys to int values. */
public final class LookupTable {
    public final float[] keys;
    public final int[] values;

    public LookupTable(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class c = obj.getClass();
            if (LookupTable.class == c) {
                LookupTable other = (LookupTable) obj;
                if (Arrays.equals(this.keys, other.keys) && Arrays.equals(this.values, other.values)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies as many entries as the source has values into this table's own arrays, which must be
     * at least that long.
     */
    public final void copyFrom(LookupTable interpolatedTable) {
        int i = 0;
        while (i < interpolatedTable.values.length) {
            this.keys[i] = interpolatedTable.keys[i];
            this.values[i] = interpolatedTable.values[i];
            i++;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values) + (Arrays.hashCode(this.keys) * 31);
    }

    /**
     * Each new key is located by binary search, so this table's keys must be in ascending order
     * and it needs at least one value.
     */
    public final LookupTable interpolate(float[] newKeys) {
        int[] newValues = new int[newKeys.length];
        for (int i = 0; i < newKeys.length; i++) {
            float key = newKeys[i];
            int index = Arrays.binarySearch(this.keys, key);
            int count = this.values.length;
            if (index >= 0) {
                newValues[i] = this.values[index];
            } else {
                // Insertion point of a key that is not in the table
                index = -(index + 1);
                // An insertion point of count or more takes the last value.
                if (index == 0) {
                    // A key below the first key takes the first value.
                    newValues[i] = this.values[0];
                } else if (index >= count) {
                    newValues[i] = this.values[count - 1];
                } else {
                    // Example: keys [0, 10] and values [0, 100] with key 2.5 give insertion point
                    // 1, so the fraction (2.5 - 0) / (10 - 0) = 0.25 goes to Interpolators2.lerp
                    // with neighbours 0 and 100.
                    float lower = this.keys[index - 1];
                    newValues[i] = Interpolators2.lerp((key - lower) / (this.keys[index] - lower),
                            this.values[index - 1], this.values[index]);
                }
            }
        }
        // The new table keeps the given newKeys array itself, not a copy.
        return new LookupTable(newKeys, newValues);
    }
}
