/*
 * Each method wraps one Compose suspend call in a suspend lambda and starts it on the given
 * continuation, so Java code gets either the result or the suspended marker back.
 */
package hyperion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Waits for frames and runs float animations on Compose's frame clock. */
object FrameAnimations {
  @JvmStatic
  fun awaitFrame(step: (Long) -> Unit, continuation: Continuation<Any?>): Any? =
    suspend { withFrameNanos(step) }.startCoroutineUninterceptedOrReturn(continuation)

  /**
   * The animation starts at velocity 0, and update receives each frame's value and velocity.
   */
  @JvmStatic
  fun animateDefault(start: Float, end: Float, spec: AnimationSpec<Float>, update: (Float, Float) -> Unit, continuation: Continuation<Any?>, defaults: Int): Any? =
    suspend { animate(start, end, 0.0f, spec, update) }.startCoroutineUninterceptedOrReturn(continuation)
}
