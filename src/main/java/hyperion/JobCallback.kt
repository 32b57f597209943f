package hyperion

import kotlinx.coroutines.channels.Channel

/** The channel that carries a back gesture's progress events to its handler (ScheduledJob). */
class JobCallback(@JvmField val channel: Channel<Any?>) {
    /** Passes one progress event on, without waiting. */
    fun handle(event: Any?) {
        channel.trySend(event)
    }

    /** Ends the events: the gesture completed (cause null). */
    fun reset(cause: Throwable?) {
        channel.close(cause)
    }
}
