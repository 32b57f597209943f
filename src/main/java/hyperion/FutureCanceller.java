/*
 * Adapts a scheduled future to the Canceller callback so that cancellation stops the future and
 * ignores the given cause.
 */
package hyperion;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements Canceller {

    public final ScheduledFuture futureScheduled;

    public FutureCanceller(final ScheduledFuture futureScheduled) {
        this.futureScheduled = futureScheduled;
    }

    @Override
    public final void onCancel(final Throwable cause) {
        // Passing false lets a run already in progress finish; only runs that have not started are
        // stopped.
        futureScheduled.cancel(false);
    }

    @Override
    public final String toString() {
        return "CancelFutureOnCancel[" + futureScheduled + "]";
    }
}
