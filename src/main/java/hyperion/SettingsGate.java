package hyperion;

import kotlin.coroutines.Continuation;

public final class SettingsGate implements GateState {

    public final ValueFunction scope;

    public final GateListener listener;

    public final StateHolder stateFlow;

    public final ObservableState visibleFlow;

    public final ObservableState enabledFlow;

    public final ObservableState pressedFlow;

    public SettingsGate(final ValueFunction scope) {
        this.scope = scope;
        listener = new GateListener(this);
        stateFlow = new StateHolder();
        // All three flows start as false.
        visibleFlow = MutableHolder.stateOf(false);
        enabledFlow = MutableHolder.stateOf(false);
        pressedFlow = MutableHolder.stateOf(false);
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
        // Reads visibleFlow; its value must be a Boolean, or the cast throws.
        return ((Boolean) visibleFlow.getValue()).booleanValue();
    }

    @Override
    public final float transform(final float position) {
        // The scope must return a Number, or the cast throws ClassCastException.
        return ((Number) scope.invoke(position)).floatValue();
    }

    @Override
    public final Object emit(final Collector collector, final BinaryFunction block, final Continuation continuation) {
        final Object runBlocking = CollectionsCompat.runBlocking(new EmitBlock(this, collector, block, null, 6), continuation);

        // Passes the suspension marker on so the caller suspends; once the block completes, the
        // result is replaced by UnitValue.INSTANCE.
        if (runBlocking == CoroutineSuspend.COROUTINE_SUSPENDED) {
            return runBlocking;
        }

        return UnitValue.INSTANCE;
    }
}
