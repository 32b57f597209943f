package hyperion;

import java.util.Comparator;

/**
 * Comparators picked by tag. 21: libraries (LibraryEntry) by name, ignoring case, the order the
 * licences screen lists them in.
 */
public final class TaggedComparator implements Comparator<Object> {
    public final int tag;

    public TaggedComparator(int tag) {
        this.tag = tag;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((LibraryEntry) a).name.compareToIgnoreCase(((LibraryEntry) b).name);
    }
}
