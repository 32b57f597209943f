package hyperion;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** A float held in Compose's snapshot state (mutableFloatStateOf), so what reads it follows its changes. */
public final class ScaleValue {
    public final MutableFloatState state;

    public ScaleValue(float value) {
        state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float getValue() {
        return state.getFloatValue();
    }

    public void setValue(float value) {
        state.setFloatValue(value);
    }
}
