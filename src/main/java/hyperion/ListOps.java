package hyperion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List helpers (Kotlin's list plus): each returns a new list and leaves its arguments unchanged. */
public final class ListOps {
    private ListOps() {
    }

    /** The list followed by the element. */
    public static List<Object> append(Collection<?> list, Object element) {
        ArrayList<Object> result = new ArrayList<>(list);
        result.add(element);
        return result;
    }

    /** The first list followed by the second. */
    public static List<Object> concat(Collection<?> first, Collection<?> second) {
        ArrayList<Object> result = new ArrayList<>(first);
        result.addAll(second);
        return result;
    }
}
