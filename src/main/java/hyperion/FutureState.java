package hyperion;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Guava's AbstractFuture state as the first commit's future pieces use it. value holds null while
 * pending, a CompareAndSetTask while it waits on another future, then a FailureValue, a
 * CancelledValue or the result (NULL for a null result). ATOMIC_HELPER swaps it; complete() runs
 * afterDone once a value is in.
 */
public abstract class FutureState {
    /** Stands for a null result, so a null value still means "not done". */
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    public volatile Object value;
    // The listener and waiter stacks, as ReferenceUpdater swaps them.
    public volatile ReferenceUpdater.Listener listeners;
    public volatile ReferenceUpdater.Waiter waiters;

    /** Compare-and-set of a future's value. */
    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<FutureState, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "value");

        public boolean casValue(FutureState future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** The value to store for a done future: its result, or its failure or cancellation. */
    public static Object getFutureValue(ListenableFuture<?> future) {
        boolean wasCancelled = future.isCancelled();
        try {
            Object result;
            boolean interrupted = false;
            while (true) {
                try {
                    result = future.get();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            if (wasCancelled) {
                return new CancelledValue(false, new IllegalArgumentException(
                        "get() did not throw CancellationException, despite reporting isCancelled() == true: " + future));
            }
            return result == null ? NULL : result;
        } catch (ExecutionException e) {
            if (wasCancelled) {
                return new CancelledValue(false, new IllegalArgumentException(
                        "get() did not throw CancellationException, despite reporting isCancelled() == true: " + future, e));
            }
            return new FailureValue(e.getCause());
        } catch (CancellationException e) {
            if (!wasCancelled) {
                return new FailureValue(new IllegalArgumentException(
                        "get() threw CancellationException, despite reporting isCancelled() == false: " + future, e));
            }
            return new CancelledValue(false, e);
        } catch (Exception | Error e) {
            return new FailureValue(e);
        }
    }

    public static void complete(FutureState future) {
        future.afterDone();
    }

    /** Runs once the future got its value. */
    protected void afterDone() {
    }
}
