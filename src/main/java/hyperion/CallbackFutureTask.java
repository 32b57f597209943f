/*
 * Runs a Callable as a FutureTask and, when it finishes without being cancelled, passes its result
 * to the callback as a LoadResult, wrapping an InterruptedException or ExecutionException in one
 * instead.
 */
package hyperion;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask
        extends FutureTask {

    public ResultCallback callback;

    /**
     * A cancelled task never notifies. Interruption and failure are wrapped in a LoadResult.
     */
    @Override
    public final void done() {
        try {
            if (this.isCancelled())
                return;

            try {
                callback.onResult((LoadResult) this.get());
            } catch(final InterruptedException | ExecutionException e) {
                callback.onResult(new LoadResult(e));
            }
        } finally {
            // The callback is dropped on every path, including cancellation, so a finished task
            // keeps no reference to it.
            this.callback = null;
        }
    }

    public CallbackFutureTask(final Callable callable) {
        super(callable);
    }

}
