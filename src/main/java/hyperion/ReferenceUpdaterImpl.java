/*
 * Lock-based ReferenceUpdater: each compare-and-set or swap on a FutureState runs inside a
 * synchronized block on that FutureState, so the updates this class makes to its value, listeners
 * and waiters fields are serialized by that object's monitor. The get-and-clear methods install
 * the TOMBSTONE marker and return the previous head, so a caller that gets TOMBSTONE back knows
 * the list was already taken.
 */
package hyperion;

public final class ReferenceUpdaterImpl extends ReferenceUpdater {
    @Override
    public final Listener getAndClearValue(FutureState future) {
        Listener listener;
        synchronized (future) {
            listener = future.listeners;
            // Once TOMBSTONE is in place, later calls return it and leave the field as is.
            if (listener != Listener.TOMBSTONE) {
                future.listeners = Listener.TOMBSTONE;
            }
        }
        return listener;
    }

    @Override
    public final boolean compareAndSetObjectField(FutureState state, Object obj, Object obj2) {
        synchronized (state) {
            // Matches by reference identity, not equals; on a mismatch nothing is written.
            if (state.value != obj) {
                return false;
            }
            state.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureState future, Listener expected, Listener update) {
        synchronized (future) {
            if (future.listeners != expected) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetField(FutureState state, Waiter expected, Waiter update) {
        synchronized (state) {
            if (state.waiters != expected) {
                return false;
            }
            state.waiters = update;
            return true;
        }
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        // No lock is taken here, unlike the FutureState operations.
        waiter.thread = thread;
    }

    @Override
    public final Waiter getAndSetField(FutureState future) {
        Waiter waiter;
        synchronized (future) {
            waiter = future.waiters;
            if (waiter != Waiter.TOMBSTONE) {
                future.waiters = Waiter.TOMBSTONE;
            }
        }
        return waiter;
    }

    @Override
    public final void setValue(Waiter waiter, Waiter next) {
        // Plain field write on the Waiter, again without synchronizing.
        waiter.next = next;
    }
}
