/*
 * A cancellation handler whose action depends on an integer kind. For kind 0 the target must be a
 * DisposableHandle, and for any other kind it must be a ResultConsumer, because cancel casts it to
 * one of these.
 */
package hyperion;

import kotlinx.coroutines.DisposableHandle;

public final class DispatchingContinuation extends CancelHandler {
    public final int kind;
    /**
     * Held as Object because its type depends on kind.
     */
    public final Object target;

    public DispatchingContinuation(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 disposes the target; any other kind passes it the unit value.
    @Override public final void cancel(Throwable t) {
        switch (kind) {
            case 0:
                ((DisposableHandle) target).dispose();
                break;
            default:
                ((ResultConsumer) target).accept(UnitValue.INSTANCE);
                break;
        }
    }

    /**
     * Both branches return false, so no kind allows cancel.
     */
    @Override public final boolean allowsCancel() {
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
