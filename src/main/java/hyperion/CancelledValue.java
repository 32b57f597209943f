package hyperion;

/** Guava's AbstractFuture.Cancellation: the value of a cancelled future, with its interrupt choice. */
public final class CancelledValue {
    public final boolean interrupted;
    public final Throwable cause;

    public CancelledValue(boolean interrupted, Throwable cause) {
        this.interrupted = interrupted;
        this.cause = cause;
    }
}
