package hyperion

import kotlinx.coroutines.channels.Channel

/**
 * A kotlinx Channel that the first commit signals with release(value): a send that never waits
 * (trySend), for Java callers that can't call trySend.
 */
class EventEmitter(channel: Channel<Any?>) : Channel<Any?> by channel {
    fun release(value: Any?): Boolean = trySend(value).isSuccess
}
