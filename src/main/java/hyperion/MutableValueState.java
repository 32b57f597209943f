/*
 * Implements MutableState by passing every member to a state built by the Compose runtime's
 * mutableStateOf, so reads, writes and destructuring follow that state's snapshot rules.
 */
package hyperion;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/** A snapshot mutable state with a mutation policy; the real runtime's mutableStateOf does the work. */
public class MutableValueState implements MutableState<Object> {
    private final MutableState<Object> state;

    public MutableValueState(Object value, SnapshotMutationPolicy policy) {
        // The policy decides whether writing an equal value counts as a change.
        this.state = SnapshotStateKt.mutableStateOf(value, policy);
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
        return state.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}
