/*
 * Maps lifecycle events onto a set of result callbacks. On create it launches a coroutine that
 * runs an owner task. On start it first releases continuations parked in the shared sync state and
 * then starts the callbacks. Stop and destroy are forwarded directly. Pause, resume and any are
 * ignored.
 */
package hyperion;

import kotlin.coroutines.Continuation;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LifecycleObserverAdapter implements ItemUpdateListener {
    public final ComponentOwner owner;
    public final StateHolder stateHolder;
    public final ResultCallbacks callbacks;
    public final TaskScheduler scheduler;
    public final View anchorView;

    public LifecycleObserverAdapter(ComponentOwner owner,
                                    StateHolder stateHolder,
                                    ResultCallbacks callbacks,
                                    TaskScheduler scheduler,
                                    View anchorView) {
        this.owner = owner;
        this.stateHolder = stateHolder;
        this.callbacks = callbacks;
        this.scheduler = scheduler;
        this.anchorView = anchorView;
    }

    @Override
    public final void onItemChanged(ModifierSource modifierSource, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                LauncherUtils.newCoroutineWithDefaults(owner, null, 4,
                    new OwnerTask(scheduler, callbacks, modifierSource, this, anchorView, null, 5), 1);
                return;
            case ON_START:
                StateHolder holder = stateHolder;
                // With no state holder the drain is skipped, but the callbacks are still started.
                if (holder != null) {
                    SyncState syncState = (SyncState) holder.state;
                    synchronized (syncState.lock) {
                        // The drain runs under the lock, and only when no dispatch is already in
                        // progress. The pending and spare lists are swapped first, so
                        // continuations queued while these are resumed land in the other list and
                        // are not lost or resumed twice.
                        if (!syncState.isDispatching()) {
                            ArrayList pending = syncState.pending;
                            syncState.pending = syncState.spare;
                            syncState.spare = pending;
                            syncState.dirty = true;
                            // The size is read once before the loop. The loop resumes each parked
                            // continuation with the unit value, and the list is then cleared so it
                            // can serve as the spare next time.
                            int size = pending.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) pending.get(i)).resumeWith(UnitValue.INSTANCE);
                            }
                            pending.clear();
                        }
                    }
                }
                callbacks.start();
                return;
            case ON_STOP:
                callbacks.stop();
                return;
            case ON_DESTROY:
                callbacks.destroy();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                return;
            default:
                // Any event value not listed above goes to the generic exception helper.
                ExceptionHelpers.throwGeneric();
        }
    }
}
