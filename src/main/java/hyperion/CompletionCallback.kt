package hyperion

import kotlinx.coroutines.channels.Channel

/**
 * Runs when an actor's scope completes (DataStore's SimpleActor): tells the owner's completion
 * handler, then closes the actor's message channel with the cause.
 */
class CompletionCallback(
    @JvmField val kind: Int,
    @JvmField val onComplete: (Throwable?) -> Unit,
    @JvmField val actor: DatabaseWorkSession
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        onComplete(cause)
        (actor.third as Channel<*>).close(cause)
    }
}
