package hyperion;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the trace of a place in a composition: the keys of the group that holds it and of each
 * group around it, innermost first.
 */
public final class TraceBuilder {
    private TraceBuilder() {
    }

    public static List<Object> collect(GroupReader reader, int group, Integer slot) {
        ArrayList<Object> keys = new ArrayList<>();
        for (int current = group; current >= 0; current = reader.parent(current)) {
            keys.add(reader.groupKey(current));
        }
        return keys;
    }
}
