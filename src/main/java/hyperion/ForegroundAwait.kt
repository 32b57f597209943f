/*
 * Lets Java code suspend until a ListenableFuture finishes and get the future's value.
 */
package hyperion

import androidx.concurrent.futures.await
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Waits for a worker's foreground info. */
object ForegroundAwait {
  /**
   * Returns the value at once if the future is already done, otherwise the suspension marker.
   */
  @JvmStatic
  fun awaitInfo(future: ListenableFuture<*>, worker: BackgroundWorker, continuation: Continuation<Any?>): Any? =
    suspend { future.await() }.startCoroutineUninterceptedOrReturn(continuation)
}
