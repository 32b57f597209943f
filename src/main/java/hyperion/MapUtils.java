package hyperion;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's map functions (kotlin.collections.MapsKt) under the names the first commit calls. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The initial capacity of a hash map that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The map's entries as a list of pairs. */
    public static List toList(Map map) {
        return MapsKt.toList(map);
    }

    /** A map of the pairs, the last pair winning for a repeated key. */
    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
