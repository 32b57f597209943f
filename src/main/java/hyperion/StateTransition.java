package hyperion;

/**
 * A change back to the home state followed by a callback: DispatchTask3 kind 13 moves target to
 * the normal state, then hands result to kind.
 */
public final class StateTransition {
    /** Told once the launcher is back in its normal state. */
    public interface Callback {
        void onComplete(Object result);
    }

    public final BaseLauncher target;
    public final Callback kind;
    public final Object result;

    public StateTransition(BaseLauncher target, Callback kind, Object result) {
        this.target = target;
        this.kind = kind;
        this.result = result;
    }
}
