/*
 * Keeps insertion-ordered observers behind a ReentrantLock and builds an Invalidator for the given
 * tables. The Invalidator's callback is a NotifyInvalidatedFunction bound to this registry, so
 * each invalidation is passed to the registered observers.
 */
package hyperion;

import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class ObserverRegistry {
    public final Invalidator invalidator;
    public final InvalidationConfig config;
    public final LinkedHashMap observers;
    public final ReentrantLock lock;
    public final IndexedTask closeTask;
    public final IndexedTask refreshTask;
    public Intent intent;
    public final Object syncLock;
    public final String[] tables;
    public SyncState syncState;

    public ObserverRegistry(InvalidationConfig config, HashMap repo, HashMap res, String... tables) {
        this.config = config;
        this.tables = tables;

        this.invalidator = new Invalidator(config, repo, res, this.tables, config.syncLock, new NotifyInvalidatedFunction(1, this, ObserverRegistry.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 0));

        //LinkedHashMap preserves the order of insertion
        this.observers = new LinkedHashMap();
        // Guards observers; NotifyInvalidatedFunction takes this lock while it copies the map.
        this.lock = new ReentrantLock();
        this.closeTask = new IndexedTask(this, 5);
        this.refreshTask = new IndexedTask(this, 6);

        Collections.newSetFromMap(new IdentityHashMap());

        this.syncLock = new Object();

        this.invalidator.notifyTask = new TaskRunner(4, this);
    }

    /**
     * Skips the invalidator while the config reports a transaction, unless it is the first run.
     * COROUTINE_SUSPENDED is returned only when invalidator.refresh suspends; otherwise the result
     * is UnitValue, for example in a transaction that is not the first run.
     */
    public final Object refresh(SuspendLambdaBase queuesSyncedJob) {
        return ((!config.isInTransaction() || config.isFirstRun()) && invalidator.refresh(queuesSyncedJob) == CoroutineSuspend.COROUTINE_SUSPENDED) ? CoroutineSuspend.COROUTINE_SUSPENDED : UnitValue.INSTANCE;
    }
}
