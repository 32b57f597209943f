package hyperion

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Runs suspend blocks and flows from the coroutine bodies that can't suspend themselves. */
object CoroutineRunner {
  /** Runs the block in a new coroutine scope. */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun run(task: Any, continuation: Continuation<Any?>): Any? =
    suspend { coroutineScope { (task as suspend (Any?) -> Any?).invoke(this) } }.startCoroutineUninterceptedOrReturn(continuation)

  /** Waits for the first value of the flow that matches. */
  @JvmStatic
  fun firstMatching(flow: Flow<Any?>, predicate: (Any?) -> Boolean, continuation: Continuation<Any?>): Any? =
    suspend { flow.first { predicate(it) } }.startCoroutineUninterceptedOrReturn(continuation)

  @JvmStatic
  fun asStream(flow: FlowWrapper): DataFlow = flow
}
