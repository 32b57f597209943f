package hyperion;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;

/**
 * A lazy list's nested-prefetch scope as ScrimLayoutFactory (kind 1) uses it: how many items to
 * prefetch (-1 leaves the choice to the caller) and record(index), which schedules the real
 * Compose NestedPrefetchScope to prefetch that item.
 */
public final class SlotRecorder {
    public final NestedPrefetchScope scope;
    public final int size;

    public SlotRecorder(NestedPrefetchScope scope, int size) {
        this.scope = scope;
        this.size = size;
    }

    public void record(int index) {
        scope.schedulePrefetch(index);
    }
}
