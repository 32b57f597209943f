package hyperion;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.coroutines.Continuation;

/**
 * The state of a swipeable: its orientation, its offset and the value it is moving to or rests at.
 */
public class SwipeState {
    public final State<Orientation> orientation;
    public final MutableFloatState offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    public final MutableState<Object> targetValue;

    public SwipeState(State<Orientation> orientation, Object initialValue) {
        this.orientation = orientation;
        this.targetValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The value the swipeable rests at. */
    public Object settledValue() {
        return targetValue.getValue();
    }

    /** Moves to the new value; its anchor (when it is a Number) becomes the offset. */
    public static Object animateToDefault(SwipeState state, Object value, TargetValue anchor, Object spec, Continuation continuation, int defaults) {
        state.targetValue.setValue(value);
        if (anchor instanceof Number) {
            state.offset.setFloatValue(((Number) anchor).floatValue());
        }
        return UnitValue.INSTANCE;
    }
}
