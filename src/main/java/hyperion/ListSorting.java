package hyperion;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's sorting functions (kotlin.collections) under the names the first commit calls. */
public final class ListSorting {
    private ListSorting() {
    }

    /** sortedWith: a new list of the elements in the comparator's order (a stable sort). */
    public static List sorted(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** sortWith: sorts the list in place (a stable sort). */
    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
