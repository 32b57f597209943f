/*
 * When called, sets the shared mutable state to true if initialValue is true, or otherwise passes
 * a boolean to the setter; either way it returns the unit value.
 */
package hyperion;

public final class BooleanSetterTask2 implements Task {

    public final boolean initialValue;
    public final ValueFunction setter;
    public final boolean inverted;
    public final MutableValue state;

    public BooleanSetterTask2(boolean initialValue, ValueFunction setter, boolean inverted, MutableValue state) {
        this.initialValue = initialValue;
        this.setter = setter;
        this.inverted = inverted;
        this.state = state;
    }

    @Override
    public Object call() {
        if (initialValue) {
            state.setValue(true);
        } else {
            // The setter receives the opposite of inverted, so inverted false passes true and
            // inverted true passes false.
            setter.invoke(!inverted);
        }
        return UnitValue.INSTANCE;
    }
}
