package hyperion

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' suspending calls for the hand-written suspend lambdas, which pass their own
 * continuation: a callback flow's awaitClose.
 */
object ScopeSupport {
   /** Suspends until the producer's channel closes, then runs [onClose]. */
   @JvmStatic
   fun suspendUntilClosed(scope: ProducerScope<*>?, onClose: () -> Unit, continuation: Continuation<Any?>): Any? =
      suspend { scope!!.awaitClose(onClose) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Flow.collect, taking the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<Any?>): Any? {
   val flow = this as Flow<Any?>
   return suspend { flow.collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation)
}
