package hyperion

import kotlin.coroutines.Continuation

/**
 * The first load of a data store when it has init tasks (DataStore's InitDataStore under the
 * lock): reads the data with the write lock held, lets each init task transform it, then drops the
 * tasks. The session is the DatabaseWorkSession of kind 2 whose third slot holds the tasks.
 */
class SessionLoadTask(
    @JvmField val owner: SessionOwner,
    @JvmField val session: DatabaseWorkSession,
    completion: Continuation<Any?>?
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(): SessionSnapshot {
        val loaded = SessionOwner.loadSnapshot(owner, true)
        var value = loaded.value
        for (task in session.third as List<*>) {
            value = (task as suspend (Any?) -> Any?).invoke(value)
        }
        session.third = null
        return SessionSnapshot(value, loaded.version)
    }
}
