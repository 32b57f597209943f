package hyperion;

import java.util.List;

/** Index checks of the second kind of sub-list view (ListView mode 1); the same rules as ListBounds. */
public final class ListBoundsAlt {
    private ListBoundsAlt() {
    }

    public static void checkIndex(int index, List list) {
        ListBounds.checkIndex(index, list);
    }

    public static void checkRange(List list, int fromIndex, int toIndex) {
        ListBounds.checkRange(list, fromIndex, toIndex);
    }
}
