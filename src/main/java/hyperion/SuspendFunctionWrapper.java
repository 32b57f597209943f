/*
 * Compose interaction source backed by a shared flow. It has no replay and a buffer of 16 that
 * drops the oldest entries.
 */
package hyperion;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SuspendFunctionWrapper implements MutableInteractionSource {
    /**
     * With DROP_OLDEST, a full buffer discards old interactions instead of blocking. tryEmit
     * therefore never fails for lack of space, and emit has no need to wait.
     */
    public final MutableSharedFlow<Object> delegate = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final void reset(Interaction scope) {
        // Emission here is non-suspending, and its boolean result is ignored.
        this.delegate.tryEmit(scope);
    }

    public final Object runSuspend(Interaction scope, SuspendContinuation continuation) {
        // If emit reports COROUTINE_SUSPENDED, that marker is passed up so the caller suspends.
        // Otherwise Unit signals the call finished at once.
        Object invoke = this.delegate.emit(scope, continuation);
        if (invoke == CoroutineSuspend.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }

    // Compose's MutableInteractionSource members: the flow of interactions and emitting into it.
    @Override
    public final kotlinx.coroutines.flow.Flow getInteractions() {
        return this.delegate;
    }

    @Override
    public final Object emit(Interaction interaction, Continuation continuation) {
        return this.delegate.emit(interaction, continuation);
    }

    @Override
    public final boolean tryEmit(Interaction interaction) {
        return this.delegate.tryEmit(interaction);
    }
}
