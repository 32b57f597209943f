package hyperion

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

/** Runs a task on an executor and completes the future when it is done (kind 0). */
class ExecutorFutureTask(private val kind: Int, private val executor: Executor, private val task: () -> Any?) : CallbackToFutureAdapter.Resolver<Any?> {
  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
    executor.execute {
      try {
        completer.set(task())
      } catch (e: Throwable) {
        completer.setException(e)
      }
    }
    return this
  }
}
