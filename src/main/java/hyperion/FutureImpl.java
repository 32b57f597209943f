package hyperion;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * The future inside a WeakRefFuture (CallbackToFutureAdapter.SafeFuture's delegate): androidx's
 * AbstractResolvableFuture, which does the work; while pending it names its completer's tag.
 */
public final class FutureImpl extends AbstractResolvableFuture<Object> {
    public final WeakRefFuture owner;

    public FutureImpl(WeakRefFuture owner) {
        this.owner = owner;
    }

    @Override
    protected String pendingToString() {
        FutureOwner futureOwner = (FutureOwner) owner.ownerRef.get();
        if (futureOwner == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + futureOwner.pending + "]";
    }
}
