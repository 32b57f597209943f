package hyperion

import kotlinx.coroutines.CoroutineScope

/** Writes each animated value into the animator's progress; at 0 the goal becomes the target. */
class ProgressUpdater(private val scope: CoroutineScope, private val animator: TransitionAnimator, private val goal: AnimTarget) : (Float, Float) -> Unit {
  override fun invoke(value: Float, velocity: Float) {
    animator.progress.value = value
    if (value == 0.0f) animator.currentTarget.value = goal
  }
}
