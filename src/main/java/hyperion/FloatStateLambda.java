package hyperion;

/** Stores the float it is given into a state (a slider's onValueChange); tag tells the kind. */
public final class FloatStateLambda implements Action1 {
    public final ValueState state;
    public final int tag;

    public FloatStateLambda(ValueState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object apply(Object value) {
        state.setValue(((Number) value).floatValue());
        return UnitValue.INSTANCE;
    }
}
