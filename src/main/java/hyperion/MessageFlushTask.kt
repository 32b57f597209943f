package hyperion

import android.os.Message
import android.os.Messenger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a session lifecycle client's (DatabaseWorkSession kind 6) queued events: the latest of each
 * kind (1 foreground, 2 background), oldest first, to the service messenger in the client's second
 * slot, or back into its queue while no service is bound.
 */
class MessageFlushTask(
    @JvmField val client: DatabaseWorkSession,
    @JvmField val messages: ArrayList<Message>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val latest = listOfNotNull(
            DatabaseWorkSession.latestMessageOfType(client, messages, 1),
            DatabaseWorkSession.latestMessageOfType(client, messages, 2)
        ).sortedBy { it.getWhen() }
        for (message in latest) {
            val service = client.second as Messenger?
            if (service != null) {
                service.send(message)
            } else {
                client.enqueue(message)
            }
        }
    }
}
