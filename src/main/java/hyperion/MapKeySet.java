/*
 * Exposes the keys of an IndexedMap as a java.util.Set view with no storage of its own. Lookups,
 * removals and size go straight to the map through count, keyAt, indexOf and removeAt, so changes
 * show up in both directions. Adding is refused because a key alone gives the map no value to
 * store.
 */
package hyperion;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    /**
     * Backing map that every method reads and writes; the view keeps no copy of the keys.
     */
    public final IndexedMap map;

    public MapKeySet(IndexedMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                IndexedMap map = this.map;
                // Equal when sizes match and the map holds every element of the other set, e.g.
                // keys {a,b} against a two-element set {b,a} passes both tests.
                if (map.count == set.size()) {
                    if (map.containsAll(set)) {
                        return true;
                    }
                }
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Sums key hashes with null counting as 0, as the Set hashCode rule requires, so the order
        // of the walk does not matter.
        for (int index = this.map.count - 1; index >= 0; index--) {
            Object key = this.map.keyAt(index);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        IndexedMapBase map = this.map;
        int index = map.indexOf(obj);
        // A negative index means the key is absent, so nothing is removed.
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        IndexedMapBase map = this.map;
        int oldCount = map.count;
        // Walks from the end, so if removeAt shifts later entries down, entries not yet visited
        // keep their index.
        for (int index = oldCount - 1; index >= 0; index--) {
            if (!collection.contains(map.keyAt(index))) {
                map.removeAt(index);
            }
        }
        // True only if at least one key was dropped.
        return oldCount != map.count;
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray() {
        IndexedMapBase map = this.map;
        int count = map.count;
        Object[] array = new Object[count];
        for (int index = 0; index < count; index++) {
            array[index] = map.keyAt(index);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        IndexedMapBase map = this.map;
        int count = map.count;
        // Follows the toArray(T[]) rule: an array that is too small is replaced by a new one of
        // the same component type.
        if (array.length < count) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        }
        for (int index = 0; index < count; index++) {
            array[index] = map.keyAt(index);
        }
        // A larger array gets null right after the last key, e.g. two keys in a length-5 array set
        // slot 2 to null.
        if (array.length > count) {
            array[count] = null;
        }
        return array;
    }
}
