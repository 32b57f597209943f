package hyperion;

import java.util.AbstractList;
import java.util.List;

/**
 * The base of the read-only lists (kotlinx.collections.immutable's ImmutableList over Kotlin's
 * AbstractList; java.util.AbstractList does the iterating, searching and comparing): a sub-list
 * is a SubListView over this list.
 */
public abstract class AbstractImmutableList extends AbstractList<Object> implements BaseList {

    protected AbstractImmutableList(int modCount) {
        this.modCount = modCount;
    }

    /** The number of elements. */
    public abstract int elementCount();

    @Override
    public final int size() {
        return elementCount();
    }

    @Override
    public final int itemCount() {
        return elementCount();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }
}
