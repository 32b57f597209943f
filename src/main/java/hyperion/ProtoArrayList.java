/*
 * Keeps its elements in array slots 0 to size-1, with any spare capacity after them. add shifts
 * later elements right and grows the array when it is full, and remove shifts them left. Every
 * write first calls ensureMutable from the base class, and slice copies the list into a new
 * mutable one.
 */
package hyperion;

import java.util.Arrays;

/**
 * The list behind a repeated message or string field (protobuf's ProtobufArrayList): an array
 * and a count; EMPTY_LIST is the shared immutable empty list, slice gives a mutable copy.
 */
public final class ProtoArrayList extends AbstractGrowableList implements SliceableList {
    /**
     * Built with isMutable false over a zero-length array, so every caller shares this one
     * instance and can only get a mutable list from it through slice.
     */
    public static final ProtoArrayList EMPTY_LIST = new ProtoArrayList(new Object[0], 0, false);

    private Object[] array;
    private int size;

    private ProtoArrayList(Object[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    public static ProtoArrayList emptyList() {
        return EMPTY_LIST;
    }

    @Override
    public ProtoArrayList slice(int capacity) {
        // The new capacity must hold every current element; any extra slots from Arrays.copyOf are
        // null until add fills them.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new ProtoArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
        // Grows to size*3/2+1, so 0 becomes 1 and 4 becomes 7; the +1 lets a full zero-length
        // array grow at all.
        if (this.size == this.array.length) {
            this.array = Arrays.copyOf(this.array, this.size * 3 / 2 + 1);
        }
        // Moves the elements from index onward one slot right to open the slot; when index equals
        // size, nothing moves.
        System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
        this.array[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object old = this.array[index];
        this.array[index] = element;
        this.modCount++;
        return old;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object old = this.array[index];
        // Closes the gap by moving later elements one slot left.
        System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
        this.size--;
        this.modCount++;
        return old;
    }

    @Override
    public int size() {
        return this.size;
    }

    private void checkIndex(int index) {
        // Allows only 0 to size-1, while add also accepts index equal to size to append.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
    }
}
