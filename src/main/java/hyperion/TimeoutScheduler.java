package hyperion;

import androidx.work.impl.model.WorkGenerationalId;

import java.util.HashMap;
import java.util.Map;

/**
 * Time-limit timers of work runs (WorkManager's WorkTimer): the pending timer task and the
 * listener of each work id, both changed under lock. PendingRemovalTask fires a timer.
 */
public final class TimeoutScheduler {
    public final Object lock = new Object();
    public final Map<WorkGenerationalId, PendingRemovalTask> timers = new HashMap<>();
    public final Map<WorkGenerationalId, TimeoutListener> listeners = new HashMap<>();
}
