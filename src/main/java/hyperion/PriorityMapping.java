/*
 * Keeps a two-way mapping between Priority constants and small integers. The static initializer
 * fills the HashMap, then copies each entry into the SparseArray, so after class loading both hold
 * the same three pairs. priorityValue and valueToPriority look up in opposite directions: an
 * unmapped priority goes to Errors.reportMissing, while an unknown integer is logged and yields
 * null.
 */
package hyperion;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue = new SparseArray();
    public static final HashMap valueByPriority = new HashMap();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // HashMap iteration order is unspecified, so values may not arrive in ascending order.
        // SparseArray.append still inserts an out-of-order key at its sorted position.
        for (Priority priority : (Set<Priority>) valueByPriority.keySet()) {
            priorityByValue.append(
                ((Integer) valueByPriority.get(priority)).intValue(),
                priority
            );
        }
    }

    /**
     * An unmapped priority is an error: Errors.reportMissing throws, so the 0 after it is never returned.
     */
    public static int priorityValue(Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        if (value != null) {
            return value.intValue();
        }
        Errors.reportMissing(
            priority,
            "PriorityMapping is missing known Priority value "
        );
        return 0;
    }

    public static Priority valueToPriority(int i) {
        Priority priority = (Priority) priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        // For example, valueToPriority(5) finds no entry, logs a warning and returns null, so
        // callers must handle null.
        Logger.warn(StringFormatter.format(i, "Unknown Priority for value "));
        return null;
    }
}
