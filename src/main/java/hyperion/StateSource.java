package hyperion;

import androidx.compose.runtime.MutableState;

/**
 * Compose's MutableState under the name its holders use: a snapshot state read with getValue()
 * and written with setValue(). MutableValue is the state that implements it.
 */
public interface StateSource extends MutableState<Object>, SlotKey {
}
