package hyperion

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs a scoped block with the handle as its scope. */
object ScopeRunner {
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun runIn(handle: ScopeHandle, task: Any, continuation: Continuation<Any?>): Any? =
    (task as suspend (Any?) -> Any?).startCoroutineUninterceptedOrReturn(handle, continuation)
}
