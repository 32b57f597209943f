/*
 * Removes one key from PendingTasks.pending when a result arrives, sets the shared done flag, and
 * calls PendingTasks.onAllDone when that leaves the map empty.
 */
package hyperion;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link ResultCallback} that removes its key from the pending map when a result arrives.
 */
public final class RemoveKeyCallback implements ResultCallback {

    public final int mode; // 0 = success, anything else = failure
    public final String key;
    public final AtomicBoolean done;

    public RemoveKeyCallback(final String key,
                             final AtomicBoolean done,
                             int mode) {
        this.mode = mode;
        this.key = key;
        this.done = done;
    }

    @Override
    public final void onResult(Object result) {
        HashMap map;
        // Both branches do the same work, so the mode value does not change the outcome.
        switch (mode) {
            case 0 -> {
                map = PendingTasks.pending;
                map.remove(key);
                done.set(true);
                // The size is checked after removal, so whichever key empties the map triggers
                // onAllDone; a key already removed still reaches this check.
                if (0 == map.size())
                    PendingTasks.onAllDone();
            }
            default -> {
                map = PendingTasks.pending;
                map.remove(key);
                done.set(true);
                if (0 == map.size())
                    PendingTasks.onAllDone();
            }
        }
    }
}
