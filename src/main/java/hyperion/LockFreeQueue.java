/*
 * Queue of Runnables built on kotlinx's LockFreeTaskQueueCore segments, with the current segment
 * held in one volatile field that threads replace by compare-and-set. addLast and removeFirst each
 * work on the segment they read. When that segment reports itself frozen, the caller installs the
 * segment's successor and retries, so no lock is taken.
 */
package hyperion;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

public class LockFreeQueue {
    /**
     * The only route by which the segment field is replaced; it starts as a core with capacity 8
     * and singleConsumer false.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");

    private volatile Object _cur$volatile;

    { _cur$volatile = new LockFreeTaskQueueCore(8, false); }

    public final Object removeFirst() {
        for (;;) {
            final AtomicReferenceFieldUpdater updater = stateUpdater;
            LockFreeTaskQueueCore _state = (LockFreeTaskQueueCore)updater.get(this);
            // Null means the queue was empty.
            final Object poll = _state.removeFirstOrNull();

            if (poll != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return poll;
            }

            // The current segment is closed: move on to the next one unless another thread already did.
            LockFreeTaskQueueCore next = _state.next();

            while (true) {
                // Leaves the loop once this thread installs the successor or sees another thread
                // has already moved the field; it retries only when compareAndSet failed while the
                // field still held the old segment.
                if (updater.compareAndSet(this, _state, next)) {
                    break;
                }
                if (updater.get(this) != _state) {
                    break;
                }
            }
        }
    }

    public final boolean addLast(final Runnable runnable) {
        for (;;) {
            final AtomicReferenceFieldUpdater updater = stateUpdater;
            LockFreeTaskQueueCore _state = (LockFreeTaskQueueCore)updater.get(this);
            final int addLast = _state.addLast(runnable);
            // 0 means added, 1 means the segment is frozen so the successor is installed and the
            // add retried, and 2 means the queue is closed and the runnable is rejected.
            if (addLast != 0) {
                if (addLast == 1) {
                    LockFreeTaskQueueCore next = _state.next();

                    while (true) {
                        if (updater.compareAndSet(this, _state, next)) {
                            break;
                        }
                        if (updater.get(this) != _state) {
                            break;
                        }
                    }
                } else if (addLast == 2) {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    public final int size() {
        final LockFreeTaskQueueCore current = (LockFreeTaskQueueCore)stateUpdater.get(this);
        // Read once without retry, so under concurrent adds or removes the count can already be
        // stale.
        return current.getSize();
    }
}
