/*
 * Captures two CallTarget values, a delay in milliseconds and a force flag, so that a later run
 * can forward them unchanged to a DelayedCallHandler, with null passed as the final argument.
 */
package hyperion;

public final class DelayedInvoker implements Runnable {
    public final CallTarget primary;

    public final CallTarget secondary;

    public final long delayMillis;

    public final boolean force;

    public final DelayedCallHandler delegate;

    public DelayedInvoker(
            DelayedCallHandler delegate,
            CallTarget primary,
            CallTarget secondary,
            long delayMillis,
            boolean force) {
        this.primary = primary;
        this.secondary = secondary;
        this.delayMillis = delayMillis;
        this.force = force;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        delegate.handle(primary, secondary, delayMillis, force, null);
    }
}
