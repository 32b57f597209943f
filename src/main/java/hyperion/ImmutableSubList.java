package hyperion;

/**
 * A read-only view of length elements of a list from offset on (Guava's ImmutableList.SubList).
 */
public final class ImmutableSubList extends ImmutableList {
    private final ImmutableList list;
    private final int offset;
    private final int length;

    public ImmutableSubList(ImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, length);
        return list.get(offset + index);
    }

    @Override
    public int size() {
        return length;
    }
}
