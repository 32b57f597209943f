package hyperion;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose's MutableState: a snapshot state that recomposes its readers when written. The real
 * runtime's mutableStateOf (structural equality) holds the value; getSetter() is the setter half
 * of a destructured state.
 */
public final class MutableValue implements StateSource {
    public final MutableState<Object> state;

    public MutableValue(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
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
