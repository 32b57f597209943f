package hyperion;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the names the callers use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    // The items the filter accepts, in order.
    public static List filter(Iterable items, ItemFilter filter) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (filter.accepts(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List copyToList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
