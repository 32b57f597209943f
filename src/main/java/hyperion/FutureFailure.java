/*
 * Holds a Throwable as a failure result; the static block builds one instance at class load and
 * discards it.
 */
package hyperion;

public final class FutureFailure {
    public final Throwable failure;

    static {
        new FutureFailure(new FailureThrowable(2, "Failure occurred while trying to finish a future."));
    }

    public FutureFailure(Throwable th) {
        boolean enabled = FutureConfig.enabled;
        this.failure = th;
    }
}
