package hyperion;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (kotlin.collections) under the names the first commit calls. */
public final class ListUtils {
    private ListUtils() {
    }

    /** take: the first n elements (all of them when there are fewer). */
    public static List takeFirst(int n, Iterable elements) {
        return CollectionsKt.take(elements, n);
    }

    /** The collection's size, or defaultSize for an iterable that is not a collection. */
    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /** Throws the ArithmeticException Kotlin raises when an index overflows. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** toCollection: adds every element to destination and returns it. */
    public static Collection copyInto(Iterable elements, Collection destination) {
        return CollectionsKt.toCollection(elements, destination);
    }

    /** first: the first element; NoSuchElementException when there is none. */
    public static Object first(Iterable elements) {
        return CollectionsKt.first(elements);
    }

    /** firstOrNull: the first element, or null when there is none. */
    public static Object firstOrNull(Iterable elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    /** zip: pairs of the elements at the same index, as long as the shorter one. */
    public static List zipLists(Iterable first, Iterable second) {
        return CollectionsKt.zip(first, second);
    }
}
