/*
 * Growable list of primitive longs kept in an array whose first count slots are the elements;
 * Object-based calls unbox and reuse the same array logic. Mutators call ensureMutable first, then
 * shift or grow the array with System.arraycopy, and structural changes bump modCount. equals and
 * addAll take a fast path when the other side is also a LongArrayList and otherwise defer to the
 * superclass.
 */
package hyperion;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractGrowableList implements RandomAccess, PrimitiveCollection, TypedList {
    public static final long[] EMPTY_ARRAY = new long[0];
    public static final LongArrayList EMPTY_LIST = new LongArrayList(LongArrayList.EMPTY_ARRAY, 0, false);

    /**
     * Backing storage; slots at or past count are spare capacity and not part of the list.
     */
    public long[] elements;
    public int count;

    public LongArrayList(final long[] array, final int size, final boolean isMutable) {
        super(isMutable);
        this.elements = array;
        this.count = size;
    }

    /**
     * Valid indexes run from 0 to count - 1, so with count 3, index 3 is reported.
     */
    public final void rangeCheck(final int index) {
        if (index < 0 || index >= this.count) {
            ErrorLogger.fail(IndexMessages.format(this.count, index, (byte) 13, "Index:", ", Size:"));
        }
    }

    public final void addLong(final long element) {
        this.ensureMutable();
        int count = this.count;
        int capacity = this.elements.length;
        // A full array is swapped for one sized by Empty.newCapacity from the current capacity,
        // and the existing elements are copied before the append.
        if (count == capacity) {
            long[] array = new long[Empty.newCapacity(capacity, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, array, 0, this.count);
            this.elements = array;
        }
        this.elements[this.count++] = element;
    }

    @Override
    public final void add(final int index, final Object element) {
        // The cast unboxes a Long, so null throws NullPointerException and any other type throws
        // ClassCastException before anything changes.
        final long longElement = (long) element;
        this.ensureMutable();
        // Unlike rangeCheck, an index equal to count is allowed here and appends at the end.
        if (index < 0 || index > this.count) {
            ErrorLogger.fail(IndexMessages.format(this.count, index, (byte) 13, "Index:", ", Size:"));
            return;
        }
        final int n = index + 1;
        long[] elements = this.elements;
        int capacity = elements.length;
        // With spare room the tail is shifted right one slot in place; e.g. inserting at 0 into
        // [7, 8] moves both into slots 1 and 2.
        if (count < capacity) {
            System.arraycopy(elements, index, elements, n, count - index);
        } else {
            // When full, the head and tail go into the bigger array on either side of the gap at
            // index.
            final long[] array = new long[Empty.newCapacity(capacity, 3, 2, 1, 10)];
            elements = this.elements;
            System.arraycopy(elements, 0, array, 0, index);
            System.arraycopy(this.elements, index, array, n, this.count - index);
            this.elements = array;
        }
        this.elements[index] = longElement;
        ++this.count;
        ++this.modCount;
    }

    @Override
    public final boolean add(final Object element) {
        this.addLong((long) element);
        return true;
    }

    @Override
    public final boolean addAll(final Collection elements) {
        this.ensureMutable();
        final Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        // throws NullPointerException for a null collection
        elements.getClass();
        if (!(elements instanceof LongArrayList)) {
            return super.addAll(elements);
        }
        final LongArrayList other = (LongArrayList) elements;
        final int otherSize = other.count;
        if (otherSize == 0) {
            return false;
        }
        // Rejects a total above Integer.MAX_VALUE before the sum can wrap; e.g. count 2147483640
        // plus 10 fails here.
        if (2147483647 - this.count < otherSize) {
            throw new OutOfMemoryError();
        }
        final int newSize = this.count + otherSize;
        final long[] elements2 = this.elements;
        // Grows to exactly newSize with no headroom, so a later addLong reallocates.
        if (newSize > elements2.length) {
            this.elements = Arrays.copyOf(elements2, newSize);
        }
        System.arraycopy(other.elements, 0, this.elements, this.count, other.count);
        this.count = newSize;
        ++this.modCount;
        return true;
    }

    @Override
    public final boolean contains(final Object element) {
        return this.indexOf(element) != -1;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // This path compares raw longs over the first count slots only, so spare capacity never
        // affects equality.
        if (!(other instanceof LongArrayList)) {
            return super.equals(other);
        }
        final int count = this.count;
        final LongArrayList that = (LongArrayList) other;
        if (count != that.count) {
            return false;
        }
        final long[] otherElements = that.elements;
        int i = 0;
        while (i < count) {
            if (this.elements[i] != otherElements[i]) {
                return false;
            }
            ++i;
        }
        return true;
    }

    public final long getLong(final int index) {
        this.rangeCheck(index);
        return this.elements[index];
    }

    @Override
    public final Object get(final int index) {
        this.rangeCheck(index);
        return this.elements[index];
    }

    @Override
    public final int hashCode() {
        int hashCode = 1;
        final int count = this.count;
        for (int i = 0; i < count; ++i) {
            final long element = this.elements[i];
            // Folds each long the way Long.hashCode does, matching List.hashCode over boxed Longs;
            // e.g. [1] gives 31 * 1 + 1 = 32.
            hashCode = 31 * hashCode + (int) (element ^ element >>> 32);
        }
        return hashCode;
    }

    @Override
    public final LongArrayList mutableCopyWithCapacity(final int capacity) {
        // A capacity below count cannot hold the elements, so it is reported and null is returned.
        if (capacity < this.count) {
            Errors.reportUnreachable();
            return null;
        }
        // Capacity 0 reuses the shared empty array; otherwise the copy is zero-padded past count.
        final long[] newElements = (capacity == 0) ? LongArrayList.EMPTY_ARRAY : Arrays.copyOf(this.elements, capacity);
        return new LongArrayList(newElements, this.count, true);
    }

    @Override
    public final int indexOf(final Object element) {
        // Only a boxed Long matches, so Integer 5 is not found even when the list holds 5L;
        // contains inherits this.
        if (!(element instanceof Long)) {
            return -1;
        }
        final long longElement = (long) element;
        final int count = this.count;
        for (int i = 0; i < count; ++i) {
            if (this.elements[i] == longElement) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(final int index) {
        this.ensureMutable();
        this.rangeCheck(index);
        final long removed = this.elements[index];
        // Removing the last element needs no shift; otherwise the tail moves left one slot,
        // leaving a stale value past the new count.
        if (index < this.count - 1) {
            System.arraycopy(this.elements, index + 1, this.elements, index, this.count - index - 1);
        }
        --this.count;
        ++this.modCount;
        return removed;
    }

    @Override
    public final void removeRange(final int fromIndex, final int toIndex) {
        this.ensureMutable();
        if (toIndex < fromIndex) {
            ErrorLogger.fail("toIndex < fromIndex");
            return;
        }
        // Moves the elements from toIndex onward down to fromIndex; e.g. count 5 with range 1 to 3
        // copies slots 3 and 4 into 1 and 2, leaving count 3.
        System.arraycopy(this.elements, toIndex, this.elements, fromIndex, this.count - toIndex);
        this.count -= toIndex - fromIndex;
        ++this.modCount;
    }

    @Override
    public final Object set(final int index, final Object element) {
        final long longElement = (long) element;
        this.ensureMutable();
        this.rangeCheck(index);
        final long replaced = this.elements[index];
        // Replacing a value is not a structural change, so modCount stays the same.
        this.elements[index] = longElement;
        return replaced;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
