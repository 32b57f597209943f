package hyperion;

/**
 * A callback that writes a state. Kind 7 is a passed biometric prompt: the guarded screen's
 * unlocked state becomes true.
 */
public final class MutableValueAction implements Task {
    public final MutableValue state;
    public final int kind;

    public MutableValueAction(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        state.setValue(true);
        return UnitValue.INSTANCE;
    }
}
