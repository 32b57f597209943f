/*
 * Maps a defaults bit mask onto Compose animation specs. In tweenDefault only bit 1 counts:
 * durationMillis 120 with defaults 1 gives a 300 ms tween. The delay is always 0, and the curve is
 * always FastOutSlowInEasing, whatever easing is passed.
 */
package hyperion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/** Compose's spring and tween specs; a set bit of [defaults] takes that argument's default. */
object AnimationSpecs {
  @JvmStatic
  fun tweenDefault(durationMillis: Int, defaults: Int, easing: Any?): AnimationSpec<Float> =
    tween(if (defaults and 1 != 0) 300 else durationMillis, 0, FastOutSlowInEasing)

  /**
   * Bits 1, 2 and 4 select damping, stiffness and threshold; defaults 3 gives a no-bounce,
   * medium-stiffness spring that keeps the caller's threshold.
   */
  @JvmStatic
  fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): AnimationSpec<Any?> =
    spring(if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (defaults and 4 != 0) null else visibilityThreshold)
}
