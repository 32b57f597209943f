/*
 * Exposes a FutureImpl as a ListenableFuture and ties it to a FutureOwner that it holds only
 * weakly, so the future does not keep its owner alive. Every method except cancel delegates
 * directly to the wrapped future.
 */
package hyperion;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakRefFuture implements ListenableFuture {
    public final WeakReference ownerRef;
    public final FutureImpl future;

    public WeakRefFuture(FutureOwner futureOwner) {
        future = new FutureImpl(this);
        ownerRef = new WeakReference(futureOwner);
    }

    @Override
    public final void addListener(Runnable listener,
                                  Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        boolean cancelled;
        // Reads the owner before cancelling. After a successful cancel, the owner's pending work,
        // result and listeners are cleared. If the owner has already been collected, or the cancel
        // fails, only the future's own state applies.
        FutureOwner futureOwner = (FutureOwner) ownerRef.get();
        cancelled = future.cancel(z);
        if (cancelled && futureOwner != null) {
            futureOwner.pending = null;
            futureOwner.result = null;
            futureOwner.listeners.set(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final String toString() {
        return future.toString();
    }
}
