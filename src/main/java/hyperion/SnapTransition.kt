package hyperion

import kotlinx.coroutines.CoroutineScope

/** Runs the pending transition and then makes the goal the animator's target. */
class SnapTransition(private val pending: Any, private val animator: TransitionAnimator, private val goal: AnimTarget, private val completion: Any?) : suspend (CoroutineScope) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope): Any? {
    (pending as suspend (Any?) -> Any?).invoke(scope)
    animator.currentTarget.value = goal
    animator.progress.value = 0.0f
    return Unit
  }
}
