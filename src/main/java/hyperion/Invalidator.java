package hyperion;

import androidx.room.InvalidationTracker;

import java.util.HashMap;
import java.util.Set;

/**
 * The trigger-based change tracking behind an ObserverRegistry (Room's invalidation tracker
 * implementation). The database's own Room InvalidationTracker, which already knows its shadow and
 * view tables, keeps the triggers; the names of changed tables go to onInvalidated.
 */
public final class Invalidator {
    public final InvalidationTracker tracker;
    public final Object syncLock;
    /** The registry's check whether a refresh may run (Room's onAllowRefresh). */
    public TaskRunner notifyTask;

    public Invalidator(InvalidationConfig config, HashMap shadowTables, HashMap viewTables, String[] tables, Object syncLock, ValueFunction onInvalidated) {
        this.tracker = config.database.getInvalidationTracker();
        this.syncLock = syncLock;
        tracker.addObserver(new Observer(tables) {
            @Override
            public void onInvalidated(Set<String> changed) {
                onInvalidated.invoke(changed);
            }
        });
    }

    /** Sets up or drops the tracking triggers to match the observed tables; never suspends. */
    public Object refresh(SuspendLambdaBase job) {
        synchronized (syncLock) {
            tracker.syncTriggers$room_runtime_release();
        }
        return UnitValue.INSTANCE;
    }
}
