/*
 * Implements GateState over a position-mapping function, a GateListener bound to this gate, a
 * MutatorMutex and three Compose state cells that each start as false. Visible and enabled always
 * report true, while pressed reads the visible cell. emit wraps this gate, the priority and the
 * block in an EmitBlock and runs it through CollectionsCompat.runBlocking with the caller's
 * continuation.
 */
package hyperion;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.Continuation;

public final class SettingsGate implements GateState {

    public final ValueFunction scope;

    public final GateListener listener;

    public final MutatorMutex stateFlow;

    public final MutableState visibleFlow;

    public final MutableState enabledFlow;

    public final MutableState pressedFlow;

    public SettingsGate(final ValueFunction scope) {
        this.scope = scope;
        listener = new GateListener(this);
        stateFlow = new MutatorMutex();
        visibleFlow = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        enabledFlow = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        pressedFlow = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isPressed() {
        return ((Boolean) visibleFlow.getValue()).booleanValue();
    }

    @Override
    public final float transform(final float position) {
        // The float is boxed, passed to scope and the returned Number unboxed, so a function that
        // doubles its input maps 1.5 to 3.0.
        return ((Number) scope.invoke(position)).floatValue();
    }

    @Override
    public final Object emit(final MutatePriority collector, final BinaryFunction block, final Continuation continuation) {
        final Object runBlocking = CollectionsCompat.runBlocking(new EmitBlock(this, collector, block, null, 6), continuation);

        // If the block suspends, the marker is handed up so the caller is resumed later; otherwise
        // completion yields Unit.
        if (runBlocking == CoroutineSuspend.COROUTINE_SUSPENDED) {
            return runBlocking;
        }

        return UnitValue.INSTANCE;
    }
}
