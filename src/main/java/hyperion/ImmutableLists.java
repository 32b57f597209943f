package hyperion;

/**
 * A read-only list over an array (Guava's RegularImmutableList); EMPTY is the shared empty list.
 */
public final class ImmutableLists extends ImmutableList {
    public static final ImmutableList EMPTY = new ImmutableLists(new Object[0], 0);

    private final Object[] array;
    private final int size;

    public ImmutableLists(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
