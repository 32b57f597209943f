package hyperion;

import java.util.List;
import java.util.Map;

/**
 * The click of a checkbox row (LambdaDispatcher kind 4): the entry's key leaves the checked list
 * when it was in it, and joins it otherwise.
 */
public final class EntryToggle implements Task {
    public final int kind;
    public final List checked;
    public final Map.Entry entry;
    public final boolean contains;

    public EntryToggle(int kind, List checked, Map.Entry entry, boolean contains) {
        this.kind = kind;
        this.checked = checked;
        this.entry = entry;
        this.contains = contains;
    }

    @Override
    public Object invoke() {
        if (contains) {
            checked.remove(entry.getKey());
        } else {
            checked.add(entry.getKey());
        }
        return kotlin.Unit.INSTANCE;
    }
}
