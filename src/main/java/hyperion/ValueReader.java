package hyperion;

/**
 * Function1 lambdas that read a state, merged into one class by kind. Kind 6 is the delta
 * consumer of a remembered scrollable state (Compose's rememberScrollableState): it calls the
 * function the state holds now, so the newest consumer passed in is the one used.
 */
public final class ValueReader implements ValueFunction {
    public final MutableValue state;
    public final int kind;

    public ValueReader(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((ValueFunction) state.getValue()).invoke(value);
    }
}
