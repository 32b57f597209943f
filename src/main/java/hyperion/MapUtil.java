package hyperion;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map builders (kotlin.collections.MapsKt) under the names the first commit calls. */
public final class MapUtil {
    private MapUtil() {
    }

    /** mapOf: a map of the pairs in their order, the last pair winning for a repeated key. */
    public static Map ofEntries(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** toMap: the same for a list of pairs. */
    public static Map fromList(List pairs) {
        return MapsKt.toMap(pairs);
    }

    /** toList: the map's entries as a list of pairs. */
    public static List entries(Map map) {
        return MapsKt.toList(map);
    }
}
