/*
 * Runs the future's suspending await on the caller's continuation, giving its value or the
 * suspended marker without blocking.
 */
package hyperion

import androidx.concurrent.futures.await
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Waits for a future's value. */
object FutureAwait {
  @JvmStatic
  fun await(future: ListenableFuture<*>, continuation: Continuation<Any?>): Any? =
    suspend { future.await() }.startCoroutineUninterceptedOrReturn(continuation)
}
