package hyperion;

/**
 * Whether an entry of a colour list (ListHost.show) is the chosen one: mode 0 compares the
 * entry's colour (the first argument) with the state, any other mode the value the entry stores
 * (the second), as IntValueSetter stores them.
 */
public final class MutableToggle implements BinaryFunction {
    public final MutableValue state;
    public final int mode;

    public MutableToggle(MutableValue state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public Object apply(Object color, Object value) {
        return java.util.Objects.equals(state.getValue(), mode == 0 ? color : value);
    }
}
