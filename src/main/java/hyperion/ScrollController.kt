package hyperion

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

/**
 * Runs scroll mutations one at a time: [isRunning] and [isPending] tell whether one runs, and
 * [signal] completes when it ends.
 */
class ScrollController {
  @JvmField var isRunning = false
  @JvmField var isPending = false
  @JvmField val signal = Signal()
  @JvmField val mutationLock = Lock()

  /** Completes when the running mutation has ended, with its cancellation cause if it had one. */
  class Signal {
    private val done = CompletableDeferred<Unit>()
    var finished = false
      private set

    fun finish() {
      finished = true
    }

    fun release(cause: Throwable?) {
      if (cause == null) done.complete(Unit) else done.completeExceptionally(cause)
    }
  }

  /** The mutex that mutations take, by priority. */
  class Lock {
    private val mutex = MutatorMutex()

    @Suppress("UNCHECKED_CAST")
    fun mutate(priority: MutatePriority, task: Any, continuation: Continuation<Any?>): Any? =
      suspend { mutex.mutate(priority) { coroutineScope { (task as suspend (Any?) -> Any?).invoke(this) } } }
        .startCoroutineUninterceptedOrReturn(continuation)
  }
}
