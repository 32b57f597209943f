package hyperion;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's iterable functions (kotlin.collections) under the names TimelineQuery calls. */
public final class Iterables {
    private Iterables() {
    }

    /** toList: a new list of the elements in their order. */
    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /** asIterable: the elements as an Iterable (an Iterable is returned as it is). */
    public static Iterable asIterable(Iterable elements) {
        return elements;
    }

    /** sortedBy, compiled to sortedWith: a new list in the comparator's order (a stable sort). */
    public static List sortedBy(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }
}
