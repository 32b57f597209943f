/*
 * Read-only Map base whose subclasses supply only the entry set, key set, values collection and
 * size. The public Map views and size() forward to those factory methods on every call, and each
 * mutator throws UnsupportedOperationException. Equality, hashing and toString are all built on
 * the entry set, so a subclass only has to keep its factories consistent with each other for the
 * map contract to hold.
 */
package hyperion;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractImmutableMap implements Map, EmptyMarker2 {
    public abstract Set createEntrySet();

    public abstract Set createKeySet();

    public abstract Collection createValues();

    public abstract int getSize();

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Scans a newly created entry set linearly and stops at the first entry whose value
     * ColorUtil.areEqual matches o. The cost is proportional to the number of entries.
     */
    public boolean containsValue(final Object o) {
        final Set set = createEntrySet();
        if (set.isEmpty()) {
            return false;
        }
        final Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            if (ColorUtil.areEqual(((Map.Entry) iterator.next()).getValue(), o)) {
                return true;
            }
        }
        return false;
    }

    public final Set entrySet() {
        return createEntrySet();
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        else {
            // Checking size first means a map that holds every one of this map's entries plus
            // extras is rejected without any lookups.
            if (o instanceof Map && getSize() == ((Map)o).size()) {
                for (final Object item : ((Map)o).entrySet()) {
                    final Map.Entry entry = (Map.Entry) item;
                    // An entry set from the other map that yields a null entry makes the two maps
                    // unequal, so getKey is never called on null.
                    if (entry == null) {
                        return false;
                    }
                    final Object key = entry.getKey();
                    final Object value = entry.getValue();
                    final Object value2 = this.get(key);
                    // get returns null both for a missing key and for a key mapped to null. The
                    // containsKey check separates the two, so {k=null} is not equal to a map that
                    // lacks k even when both values come out null.
                    if (!ColorUtil.areEqual(value, value2) || (value2 == null && !this.containsKey(key))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        // Hashes the entry set, so two maps that compare equal here also produce equal hash codes
        // whenever their entry sets hash by content.
        return this.createEntrySet().hashCode();
    }

    public final Set keySet() {
        return createKeySet();
    }


    final public Object put(final Object o, final Object o2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    final public void putAll(final Map m) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    final public Object remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return getSize();
    }

    public final String toString() {
        final String s = ", ";
        final String s2 = "{";
        final String s3 = "}";
        final int n = 24;
        // Joins the entries with ", " between "{" and "}". Each element is formatted through a
        // CoroutineAction bound to this map.
        return CollectionJoiner.joinToString(this.createEntrySet(), s, s2, s3, new CoroutineAction(1, this), n);
    }

    public final Collection values() {
        return this.createValues();
    }

    /**
     * Uses getSize rather than building an entry set, so this check does not allocate.
     */
    public final boolean isEmpty() {
        return this.getSize() == 0;
    }
}
