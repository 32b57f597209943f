package hyperion;

import java.util.LinkedHashSet;

/** The tracked items of one set, in the order they were added. */
public final class ItemCollection extends LinkedHashSet<TrackedItem> {
}
