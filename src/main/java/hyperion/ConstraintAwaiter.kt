package hyperion

import androidx.work.impl.constraints.ConstraintsState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/** Waits until a work's constraints stop being met and gives the stop reason. */
object ConstraintAwaiter {
  @JvmStatic
  fun awaitUnmet(tracker: ConstraintsMonitor, workSpec: WorkDefinition, continuation: Continuation<Any?>): Any? =
    suspend {
      (tracker.track(workSpec).first { it is ConstraintsState.ConstraintsNotMet } as ConstraintsState.ConstraintsNotMet).reason
    }.startCoroutineUninterceptedOrReturn(continuation)
}
