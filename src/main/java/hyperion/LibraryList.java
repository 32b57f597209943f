package hyperion;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * A read-only list, fixed when made (kotlinx.collections.immutable's ImmutableList, not on the
 * class path); LibraryLicenses keeps its libraries in one. Made by ImmutableCollections.
 */
public final class LibraryList extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> items;

    public LibraryList(Iterable<?> source) {
        items = new ArrayList<>();
        for (Object item : source) {
            items.add(item);
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
