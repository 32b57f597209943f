/*
 * Represents one map entry that is also a node in a height-tracked binary tree (left, right,
 * parent, height) and in a circular doubly linked list (next, prev). The header starts as a
 * one-element list pointing to itself, and each later entry is spliced in between two existing
 * neighbours. equals and hashCode follow the java.util.Map.Entry rule on key and value, so these
 * entries can compare equal to other Map.Entry implementations.
 */
package hyperion;

public final class LinkedHashEntry implements java.util.Map.Entry {
    public final java.lang.Object key;
    /**
     * Fixed per entry; when false, setValue refuses null values.
     */
    public final boolean allowNullValue;
    public java.lang.Object value;
    public hyperion.LinkedHashEntry left;
    public hyperion.LinkedHashEntry right;
    public hyperion.LinkedHashEntry parent;
    public hyperion.LinkedHashEntry next;
    public hyperion.LinkedHashEntry prev;
    /**
     * Stays 0 for the header and starts at 1 for other entries; no constructor links children.
     */
    public int height;

    // header entry: links to itself
    public LinkedHashEntry(boolean allowNullValue) {
        this.key = null;
        this.allowNullValue = allowNullValue;
        this.prev = this;
        this.next = this;
    }

    // inserts this entry between prev and next
    public LinkedHashEntry(boolean allowNullValue, hyperion.LinkedHashEntry parent, java.lang.Object key, hyperion.LinkedHashEntry next, hyperion.LinkedHashEntry prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        // A new entry starts as a leaf of height 1; left and right stay unset here.
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // The new entry's own links are set first, then both neighbours are pointed at it. Both
        // prev and next must be non-null, so an existing listed entry or the header has to be
        // passed.
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (!(o instanceof java.util.Map.Entry)) {
            return false;
        }
        java.util.Map.Entry entry = (java.util.Map.Entry) o;
        java.lang.Object o1 = this.key;
        java.lang.Object key = entry.getKey();
        if (o1 != null ? !o1.equals(key) : key != null) {
            return false;
        }
        java.lang.Object value = this.value;
        java.lang.Object value2 = entry.getValue();
        boolean z = value == null ? value2 == null : value.equals(value2);
        return z;
    }

    @Override
    public final java.lang.Object getKey() {
        return this.key;
    }

    @Override
    public final java.lang.Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        java.lang.Object o = this.key;
        int i = o != null ? o.hashCode() : 0;
        java.lang.Object value = this.value;
        return i ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final java.lang.Object setValue(java.lang.Object obj) {
        // With allowNullValue false, a null goes to Errors.fail and the stored value stays
        // unchanged; otherwise the previous value is returned.
        if (obj == null && !this.allowNullValue) {
            hyperion.Errors.fail("value == null");
            return null;
        }
        java.lang.Object value = this.value;
        this.value = obj;
        return value;
    }

    @Override
    public final java.lang.String toString() {
        return this.key + "=" + this.value;
    }
}
