package hyperion;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * The comparators of the sortedBy / sortedByDescending calls, picked by tag: 12 apps by label,
 * 13 shortcut activities by their app's label (so each app's entries stay together), 19
 * (name, count) pairs with the highest count first; any other tag keeps the elements' natural
 * order.
 */
public final class EntryComparator implements Comparator<Object> {
    public final int tag;

    public EntryComparator(int tag) {
        this.tag = tag;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (tag) {
            case 12:
                return ComparisonsKt.compareValues(((AppEntry) a).label, ((AppEntry) b).label);
            case 13:
                return ComparisonsKt.compareValues(((ShortcutEntry) a).appLabel, ((ShortcutEntry) b).appLabel);
            case 19:
                return ComparisonsKt.compareValues((Comparable) ((Pair) b).getSecond(), (Comparable) ((Pair) a).getSecond());
            default:
                return ComparisonsKt.compareValues((Comparable) a, (Comparable) b);
        }
    }
}
