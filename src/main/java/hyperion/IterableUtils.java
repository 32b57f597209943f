package hyperion;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's iterable functions (kotlin.collections) under the names the first commit calls. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** asIterable: the elements as an Iterable (an Iterable is returned as it is). */
    public static Iterable asIterable(Iterable elements) {
        return elements;
    }

    /** filter: a list of the elements the predicate answers true for. */
    public static List filter(Iterable elements, Function1 predicate) {
        return CollectionsKt.filter(elements, predicate);
    }

    /** sortedWith: a new list of the elements in the comparator's order (a stable sort). */
    public static List sortedWith(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** zip: pairs of the elements at the same index, as long as the shorter one. */
    public static List zip(Iterable first, Iterable second) {
        return CollectionsKt.zip(first, second);
    }

    /** toSet: the distinct elements in their first order. */
    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
