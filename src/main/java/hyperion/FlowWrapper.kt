/*
 * Adapts a kotlinx Flow to DataFlow by collecting it into the given collector, running on the
 * caller's continuation.
 */
package hyperion

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Lets a kotlinx flow be collected as a [DataFlow]. */
class FlowWrapper(private val flow: Flow<Any?>, private val kind: Int) : DataFlow {
  /**
   * Returns at once if collection finishes without suspending, otherwise the suspension marker.
   */
  @Suppress("UNCHECKED_CAST")
  override fun collect(collector: Any?, continuation: Any?): Any? =
    suspend { flow.collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
