/*
 * Copies a set into a new LinkedHashSet presized for one extra element, then appends obj; the
 * input set is not modified.
 */
package hyperion;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetUtils {
    public static LinkedHashSet withElement(Set set, Object obj) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }
}
