package hyperion;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the items handed back to it (PendingItemRelease); the set is also its own lock. */
public final class PendingItemHost {
    public final Set<Object> pendingItems = new LinkedHashSet<>();
}
