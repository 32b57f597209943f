package hyperion;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * The empty string set used as the default of set preferences (locked apps, hidden dashboards):
 * Kotlin's empty set, which does the work.
 */
public final class DefaultLockedApps extends AbstractSet<String> {

    public static final DefaultLockedApps INSTANCE = new DefaultLockedApps();

    private final Set<String> empty = SetsKt.emptySet();

    private DefaultLockedApps() {
    }

    @Override
    public Iterator<String> iterator() {
        return empty.iterator();
    }

    @Override
    public int size() {
        return empty.size();
    }
}
