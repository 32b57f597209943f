package hyperion;

import java.util.concurrent.ScheduledFuture;

/**
 * Guava's TimeoutFuture: takes the delegate's value, or fails with FutureTimeoutException when
 * its timer fires first (DispatchTask3's default kind runs both ends). Once done it passes a
 * cancellation on to the delegate and stops the timer.
 */
public final class DeadlineFuture extends FutureState {
    public ObservableFuture delegate;
    public ScheduledFuture<?> timer;

    public DeadlineFuture(ObservableFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    protected void afterDone() {
        ObservableFuture localDelegate = delegate;
        Object localValue = value;
        if (localDelegate != null && localValue instanceof CancelledValue) {
            localDelegate.cancel(((CancelledValue) localValue).interrupted);
        }
        ScheduledFuture<?> localTimer = timer;
        if (localTimer != null) {
            localTimer.cancel(false);
        }
        delegate = null;
        timer = null;
    }
}
