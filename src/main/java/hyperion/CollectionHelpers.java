/*
 * Static forwarders that let Java callers use Kotlin collection functions. Most call CollectionsKt
 * directly, while collectionSizeOrDefault goes through CollectionsCompat.
 */
package hyperion;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers (kotlin.collections.CollectionsKt). */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Adds every element of source to destination and returns destination itself.
     */
    public static Collection copyInto(Iterable source, Collection destination) {
        return CollectionsKt.toCollection(source, destination);
    }

    public static Set toSetOf(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * Gives the same result as toSetOf.
     */
    public static Set asSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * Returns the collection's size, or defaultSize for any other Iterable: a 3-element List gives
     * 3, a plain Iterable gives defaultSize.
     */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsCompat.collectionSizeOrDefault(items, defaultSize);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
