package hyperion

import kotlinx.coroutines.channels.Channel

/**
 * A drag node's event channel: kotlinx.coroutines' Channel, which send offers an event to without
 * waiting (the channels are made unlimited).
 */
class EventChannel(@JvmField val channel: Channel<Any?>) {
    fun send(event: Any?) {
        channel.trySend(event)
    }
}
