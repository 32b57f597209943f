/*
 * Exposes an ObjectSet through the java.util.Set interface, with every read and write going
 * straight to that set. addAll and removeAll do their work inline rather than calling the set per
 * element. addAll places each element and links it at the tail of the insertion-order list.
 * removeAll finds each element by probing the hash metadata before removing it.
 */
package hyperion;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements MutableSetMarker, Set, CollectionMarker {
    public final ObjectSet delegate;
    public final ObjectSet source;

    /**
     * Both fields refer to the same set, so changes through the view are seen at once by the set's
     * other users and the reverse.
     */
    public MapKeySetView(ObjectSet source) {
        this.source = source;
        this.delegate = source;
    }

    @Override
    public final int size() {
        return this.source.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.source.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this);
    }

    @Override
    public final boolean contains(Object element) {
        return this.source.contains(element);
    }

    @Override
    public final boolean add(Object element) {
        return this.delegate.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        ObjectSet set = this.delegate;
        // The result is true only when the set's size differs from its size before the loop.
        int oldSize = set.size;
        for (Object element : elements) {
            int index = set.findInsertIndex(element);
            set.elements[index] = element;
            long[] links = set.links;
            int tail = set.tail;
            // append the slot after the current tail of the insertion order
            links[index] = tail & 0x7fffffffL | 0x3fffffff80000000L;
            // A tail of Integer.MAX_VALUE means the list is empty, so there is no predecessor to
            // relink. Otherwise only the old tail's next field is replaced, and its previous field
            // and top bits are kept.
            if (tail != Integer.MAX_VALUE) {
                links[tail] = (0x7fffffffL & index) << 31 | links[tail] & 0xc00000007fffffffL;
            }
            set.tail = index;
            // The first element added to an empty list also becomes the head.
            if (set.head == Integer.MAX_VALUE) {
                set.head = index;
            }
        }
        return oldSize != set.size;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!this.source.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean remove(Object element) {
        return this.delegate.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        ObjectSet set = this.delegate;
        int oldSize = set.size;
        for (Object element : elements) {
            // The low 7 bits of the scrambled hash are matched against metadata bytes, and the
            // remaining bits, masked by capacity, give the starting probe position.
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            hash ^= hash << 16;
            int h2 = hash & 0x7f;
            int capacity = set.capacity;
            int probeOffset = hash >>> 7 & capacity;
            int probeIndex = 0;
            int index = -1;
            // open-addressing probe over groups of eight metadata bytes
            search:
            while (true) {
                long[] metadata = set.metadata;
                int slot = probeOffset >> 3;
                int shift = (probeOffset & 7) << 3;
                // Reads eight metadata bytes starting at probeOffset, which may span two longs.
                // When shift is 0 the first term is masked to zero, because a Java shift by 64
                // would act as a shift by 0.
                long group = -(long) shift >> 63 & metadata[slot + 1] << 64 - shift | metadata[slot] >>> shift;
                // Repeats the 7-bit hash in every byte and XORs, so bytes that match become zero.
                // The next line sets the high bit of each zero byte, and the equality check
                // filters out any false hits.
                long matches = h2 * 72340172838076673L ^ group;
                long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (bits != 0L) {
                    // Trailing zeros divided by 8 give the byte position inside the group, which
                    // is added to the probe offset and wrapped by the capacity mask.
                    int candidate = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & capacity;
                    if (ColorUtil.equalsNullable(set.elements[candidate], element)) {
                        index = candidate;
                        break search;
                    }
                    // Clears the lowest candidate bit so the next match in the group is tried.
                    bits &= bits - 1L;
                }
                // A matching marker byte in the group ends the chain, meaning the element is
                // absent.
                if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                    break;
                }
                // The step grows by 8 each round, so offsets advance by 8, 16, 24 and so on.
                probeIndex += 8;
                probeOffset = probeOffset + probeIndex & capacity;
            }
            // An index of -1 means the element was not found, and nothing is removed.
            if (index >= 0) {
                set.removeElementAt(index);
            }
        }
        return oldSize != set.size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.delegate.retainAll(elements);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toArray(this, array);
    }

    @Override
    public final String toString() {
        return this.source.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another MapKeySetView can be equal, by comparing the underlying sets; a plain Set
        // with the same elements is not equal.
        return (other instanceof MapKeySetView) && ColorUtil.equalsNullable(this.source, ((MapKeySetView) other).source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
