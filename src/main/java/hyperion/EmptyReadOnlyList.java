/*
 * Provides one shared list with no elements; AbstractList supplies iteration, equality and hashing
 * from size and get.
 */
package hyperion;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty read-only list (as Kotlin's emptyList()). */
public final class EmptyReadOnlyList extends AbstractList<Object> implements RandomAccess {
    public static final EmptyReadOnlyList INSTANCE = new EmptyReadOnlyList();

    private EmptyReadOnlyList() {
    }

    @Override
    public Object get(int index) {
        // Any index fails, since size is always zero.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
