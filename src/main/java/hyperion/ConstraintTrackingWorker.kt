package hyperion

import androidx.concurrent.futures.await
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs a delegate worker on behalf of a constraint-tracking worker and gives back its result. */
class ConstraintTrackingWorker {
  companion object {
    @JvmStatic
    fun runWorker(worker: ConstraintTrackingWorker, delegate: BackgroundWorker, tracker: ConstraintsMonitor, workSpec: WorkDefinition, continuation: Continuation<Any?>): Any? =
      suspend { delegate.startWork().await() }.startCoroutineUninterceptedOrReturn(continuation)
  }
}
