/*
 * Turns a PendingTask into a suspending call: a task that has already completed answers at once,
 * otherwise the coroutine waits on a listener queued on the task.
 */
package hyperion

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Suspends until a PendingTask completes (kotlinx-coroutines-play-services' Task.await). */
object TaskAwait {
    @JvmStatic
    suspend fun await(task: PendingTask): Any? {
        if (task.isComplete) {
            // A failure wins over cancellation, here and in the listener, so a task holding an
            // exception throws it even if it is also cancelled.
            task.exception?.let { throw it }
            if (task.isCanceled) throw CancellationException("Task $task was cancelled normally.")
            return task.result
        }
        return suspendCancellableCoroutine { cont ->
            task.listeners.enqueue { done ->
                val e = done.exception
                when {
                    e != null -> cont.resumeWithException(e)
                    // Cancelling the continuation makes await throw CancellationException, like
                    // the completed-task path.
                    done.isCanceled -> cont.cancel()
                    else -> cont.resume(done.result)
                }
            }
            task.flushListeners()
        }
    }
}
