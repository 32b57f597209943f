package hyperion;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/**
 * An insertion-ordered hash set, laid out like androidx.collection's MutableOrderedScatterSet
 * (final, with its insert internals private, so MapKeySetView's direct use of the layout needs
 * this copy): open addressing over groups of eight metadata bytes (0x80 empty, 0xFE deleted,
 * 0xFF the end sentinel, else the low 7 bits of the element's spread hash; the first 7 bytes are
 * repeated after the sentinel), and links that chain the slots in insertion order (previous slot
 * in the low 31 bits, next slot in bits 31 to 61; Integer.MAX_VALUE means none).
 */
public final class ObjectSet {
    private static final int NONE = Integer.MAX_VALUE;
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final int CLONED = 7;

    public long[] metadata;
    public Object[] elements;
    public long[] links;
    public int head = NONE;
    public int tail = NONE;
    /** A power of two minus one; the sentinel sits at this index. */
    public int capacity;
    public int size;
    private int growthLimit;

    public ObjectSet() {
        initStorage(7);
    }

    private void initStorage(int newCapacity) {
        capacity = newCapacity;
        metadata = new long[((newCapacity + 1 + CLONED + 7) & ~7) >> 3];
        Arrays.fill(metadata, ALL_EMPTY);
        writeRaw(newCapacity, SENTINEL);
        elements = new Object[newCapacity];
        links = new long[newCapacity];
        growthLimit = loadedCapacity(newCapacity) - size;
    }

    private static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    private static int hash(Object element) {
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        return hash ^ hash << 16;
    }

    /** The eight metadata bytes from slot offset on. */
    private long group(int offset) {
        int slot = offset >> 3;
        int shift = (offset & 7) << 3;
        return -(long) shift >> 63 & metadata[slot + 1] << 64 - shift | metadata[slot] >>> shift;
    }

    private long readRaw(int index) {
        return metadata[index >> 3] >> ((index & 7) << 3) & 0xFFL;
    }

    private void writeRaw(int index, long value) {
        int i = index >> 3;
        int shift = (index & 7) << 3;
        metadata[i] = metadata[i] & ~(0xFFL << shift) | value << shift;
    }

    private void writeMetadata(int index, long value) {
        writeRaw(index, value);
        writeRaw((index - CLONED & capacity) + (CLONED & capacity), value);
    }

    /** The slot holding element, or -1. */
    public int findElementIndex(Object element) {
        int hash = hash(element);
        int h2 = hash & 0x7f;
        int probeOffset = hash >>> 7 & capacity;
        int probeIndex = 0;
        while (true) {
            long group = group(probeOffset);
            long matches = h2 * 0x0101010101010101L ^ group;
            long bits = ~matches & matches - 0x0101010101010101L & 0x8080808080808080L;
            while (bits != 0L) {
                int index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & capacity;
                if (Objects.equals(elements[index], element)) {
                    return index;
                }
                bits &= bits - 1L;
            }
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    /** The first empty or deleted slot on element's probe path. */
    private int findFirstAvailableSlot(int hash1) {
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long group = group(probeOffset);
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & capacity;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    /**
     * The slot of element for the caller to store it and link it at the end of the order: its own
     * slot when present (taken out of the order, so that it moves to the end), else a free slot
     * now counted and marked as taken. Grows the storage when it is full.
     */
    public int findInsertIndex(Object element) {
        int found = findElementIndex(element);
        if (found >= 0) {
            unlink(found);
            return found;
        }
        int hash = hash(element);
        int index = findFirstAvailableSlot(hash >>> 7);
        if (growthLimit == 0 && readRaw(index) != DELETED) {
            grow();
            index = findFirstAvailableSlot(hash >>> 7);
        }
        size++;
        if (readRaw(index) == EMPTY) {
            growthLimit--;
        }
        writeMetadata(index, hash & 0x7f);
        return index;
    }

    /** Moves the elements, in their order, into storage of twice the capacity. */
    private void grow() {
        Object[] oldElements = elements;
        long[] oldLinks = links;
        int oldHead = head;
        size = 0;
        head = NONE;
        tail = NONE;
        initStorage(capacity * 2 + 1);
        for (int i = oldHead; i != NONE; i = (int) (oldLinks[i] >>> 31 & 0x7fffffffL)) {
            Object element = oldElements[i];
            int hash = hash(element);
            int index = findFirstAvailableSlot(hash >>> 7);
            size++;
            growthLimit--;
            writeMetadata(index, hash & 0x7f);
            elements[index] = element;
            append(index);
        }
    }

    private void append(int index) {
        links[index] = tail & 0x7fffffffL | 0x3fffffff80000000L;
        if (tail != NONE) {
            links[tail] = (0x7fffffffL & index) << 31 | links[tail] & 0xc00000007fffffffL;
        }
        tail = index;
        if (head == NONE) {
            head = index;
        }
    }

    private void unlink(int index) {
        int previous = (int) (links[index] & 0x7fffffffL);
        int next = (int) (links[index] >>> 31 & 0x7fffffffL);
        if (previous != NONE) {
            links[previous] = links[previous] & 0xc00000007fffffffL | (long) next << 31;
        } else {
            head = next;
        }
        if (next != NONE) {
            links[next] = links[next] & ~0x7fffffffL | previous;
        } else {
            tail = previous;
        }
        links[index] = 0x3fffffffffffffffL;
    }

    public boolean contains(Object element) {
        return findElementIndex(element) >= 0;
    }

    /** Adds element at the end of the order (moving it there when present); true when new. */
    public boolean add(Object element) {
        int oldSize = size;
        int index = findInsertIndex(element);
        elements[index] = element;
        append(index);
        return size != oldSize;
    }

    public boolean remove(Object element) {
        int index = findElementIndex(element);
        if (index < 0) {
            return false;
        }
        removeElementAt(index);
        return true;
    }

    public void removeElementAt(int index) {
        size--;
        writeMetadata(index, DELETED);
        elements[index] = null;
        unlink(index);
    }

    /** Keeps only the elements that elements holds; true when any was removed. */
    public boolean retainAll(Collection elements) {
        int oldSize = size;
        for (int i = head; i != NONE; ) {
            int next = (int) (links[i] >>> 31 & 0x7fffffffL);
            if (!elements.contains(this.elements[i])) {
                removeElementAt(i);
            }
            i = next;
        }
        return oldSize != size;
    }

    public void clear() {
        size = 0;
        Arrays.fill(metadata, ALL_EMPTY);
        writeRaw(capacity, SENTINEL);
        Arrays.fill(elements, null);
        head = NONE;
        tail = NONE;
        growthLimit = loadedCapacity(capacity);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = head; i != NONE; i = (int) (links[i] >>> 31 & 0x7fffffffL)) {
            if (i != head) sb.append(", ");
            sb.append(elements[i] == this ? "(this)" : String.valueOf(elements[i]));
        }
        return sb.append(']').toString();
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = head; i != NONE; i = (int) (links[i] >>> 31 & 0x7fffffffL)) {
            if (elements[i] != this) hash += Objects.hashCode(elements[i]);
        }
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ObjectSet) || ((ObjectSet) other).size != size) return false;
        for (int i = head; i != NONE; i = (int) (links[i] >>> 31 & 0x7fffffffL)) {
            if (!((ObjectSet) other).contains(elements[i])) return false;
        }
        return true;
    }
}
