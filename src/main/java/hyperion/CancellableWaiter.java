/*
 * Settles a single race between a cancellation and the constructing thread's own completion, using
 * one atomic integer state: 0 undecided, 1 completed by await, 2 cancel is interrupting, 3 the
 * interrupt has been delivered. cancel claims 0→2, interrupts the thread captured at construction,
 * then publishes 3. await claims 0→1 and disposes the handler. If cancel won instead, await waits
 * for 3 and then clears the thread's interrupt flag, so the interrupt does not outlive the wait.
 */
package hyperion;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.DisposableHandle;

public final class CancellableWaiter extends CancelHandler {

    public static final AtomicIntegerFieldUpdater stateUpdater;

    static {
        // The updater finds the state field by its name.
        stateUpdater = AtomicIntegerFieldUpdater.newUpdater(CancellableWaiter.class, "_state$volatile");
    }

    private volatile int _state$volatile;
    public final Thread waiterThread;
    public DisposableHandle handler;

    public CancellableWaiter() {
        // The waiter must be built on the thread that later calls await, because cancel interrupts
        // exactly this captured thread.
        this.waiterThread = Thread.currentThread();
    }

    public static void throwIllegalState(int i) {
        throw new IllegalStateException("Illegal state " + i);
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final void cancel(Throwable th) {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = stateUpdater;
            int value = atomicIntegerFieldUpdater.get(this);
            if (value != 0) {
                if (value == 1 || value == 2 || value == 3) {
                    return;
                }
                throwIllegalState(value);
                throw null;
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, value, 2)) {
                this.waiterThread.interrupt();
                atomicIntegerFieldUpdater.set(this, 3);
                return;
            }
        }
    }

    public final void await() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = stateUpdater;
            int value = atomicIntegerFieldUpdater.get(this);
            if (value != 0) {
                // State 2 means cancel sits between its CAS and the interrupt. Spinning until 3
                // ensures the interrupt has landed before Thread.interrupted clears it.
                if (value == 2) {
                    continue;
                } else if (value == 3) {
                    Thread.interrupted();
                    return;
                } else {
                    throwIllegalState(value);
                    throw null;
                }
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, value, 1)) {
                DisposableHandle disposable = this.handler;
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            }
        }
    }
}
