package hyperion;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A read-only set in insertion order, fixed when made (kotlinx.collections.immutable's
 * ImmutableSet, not on the class path); LibraryLicenses keeps its licences in one. Made by
 * ImmutableCollections.
 */
public final class LicenseList extends AbstractSet<Object> {
    private final LinkedHashSet<Object> items;

    public LicenseList(Iterable<?> source) {
        items = new LinkedHashSet<>();
        for (Object item : source) {
            items.add(item);
        }
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.unmodifiableSet(items).iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
