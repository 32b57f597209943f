package hyperion

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body of SettingsGate.emit (a scroll): runs block on the gate's scroll scope under the gate's
 * MutatorMutex at the given priority, with the gate marked as scrolling while it runs.
 */
class EmitBlock(
    private val gate: SettingsGate,
    private val priority: MutatePriority,
    private val block: BinaryFunction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        gate.stateFlow.mutateWith(gate.listener, priority) {
            gate.visibleFlow.value = true
            try {
                (block as suspend ScrollScope.() -> Unit).invoke(this)
            } finally {
                gate.visibleFlow.value = false
            }
        }
    }
}
