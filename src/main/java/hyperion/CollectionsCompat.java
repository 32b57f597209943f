package hyperion;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Collection, range and scope helpers of the Kotlin libraries (kotlin.collections, kotlin.ranges,
 * kotlinx.coroutines) under the names the shared code calls them by.
 */
public class CollectionsCompat {

    protected CollectionsCompat() {
    }

    /** The value kept within [min, max]; min above max throws IllegalArgumentException. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The size of a collection, else the given default (a capacity hint). */
    public static int sizeHint(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return sizeHint(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return sizeHint(iterable, defaultSize);
    }

    /** A hash map capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Runs the block in a new coroutine scope (coroutineScope) and returns its result. */
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** A list of the given items (Kotlin's listOf(vararg)). */
    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
