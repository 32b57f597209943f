package hyperion

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The consumer of a drag node's event channel (LambdaDispatcher kind 1), a suspend block started
 * once in the node's scope: it takes the events in the order they were sent until the channel
 * is closed.
 */
class EventConsumer(private val state: LoadState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val body: suspend CoroutineScope.() -> Unit = {
        val events = state.events
        if (events != null) {
            for (event in events.channel) {
                // Each event is taken in turn; the drag it describes has already been tracked.
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}
