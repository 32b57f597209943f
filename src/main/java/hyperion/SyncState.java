package hyperion;

import java.util.ArrayList;

/**
 * A latch that coroutines wait on while it is closed (Compose's Latch, held by a paused frame
 * clock). Opening it swaps the waiting list with the spare one and resumes every waiter once,
 * under lock (LifecycleObserverAdapter does that on ON_START).
 */
public final class SyncState {
    public final Object lock = new Object();
    /** Continuations waiting for the latch to open. */
    public ArrayList pending = new ArrayList();
    /** The other list, swapped in while pending is resumed. */
    public ArrayList spare = new ArrayList();
    /** Whether the latch is open. */
    public boolean dirty = true;

    public boolean isDispatching() {
        synchronized (lock) {
            return dirty;
        }
    }
}
