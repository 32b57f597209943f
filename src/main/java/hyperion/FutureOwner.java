package hyperion;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * The completer of a WeakRefFuture (CallbackToFutureAdapter.Completer): its tag, its future, and the
 * future its cancellation listeners wait on. A cancelled WeakRefFuture clears the first two and
 * completes the last.
 */
public final class FutureOwner {
    public Object pending;
    public WeakRefFuture result;
    public final ResolvableFuture<Object> listeners = ResolvableFuture.create();
}
