package hyperion;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * A value held in Compose's snapshot state, so what reads it is recomposed when it changes: a
 * MutableValueState with structural equality.
 */
public class ValueState extends MutableValueState {
    public ValueState(Object value) {
        super(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
