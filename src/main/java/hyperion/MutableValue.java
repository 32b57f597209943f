package hyperion;

/**
 * Compose's MutableState: a snapshot state that recomposes its readers when written (a
 * ValueState, structural equality) as a StateSource; getSetter() is the setter half of a
 * destructured state.
 */
public final class MutableValue extends ValueState implements StateSource {
    public MutableValue(Object value) {
        super(value);
    }

    public ValueFunction getSetter() {
        return new ValueFunction() {
            @Override
            public Object apply(Object value) {
                setValue(value);
                return UnitValue.INSTANCE;
            }
        };
    }
}
