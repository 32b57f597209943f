package hyperion;

import androidx.compose.foundation.interaction.Interaction;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SuspendFunctionWrapper {
    public final MutableSharedFlow<Object> delegate = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final void reset(Interaction scope) {
        this.delegate.tryEmit(scope);
    }

    public final Object runSuspend(Interaction scope, SuspendContinuation continuation) {
        Object invoke = this.delegate.emit(scope, continuation);
        // The suspension marker is passed through so the caller suspends; any other result becomes
        // Unit.
        if (invoke == CoroutineSuspend.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }
}
