package hyperion

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Animates between targets: [currentTarget] is where it goes, [progress] how far the running
 * transition is, and [pendingTransition] the block that switches to a new target on [runContext].
 */
class TransitionAnimator(initial: AnimTarget, @JvmField val runContext: CoroutineContext = EmptyCoroutineContext) {
  @JvmField val currentTarget = mutableStateOf<Any?>(initial)
  @JvmField val progress = Progress()
  @JvmField var pendingTransition: Any? = null

  /** How far the running transition is, from 0 to 1. */
  class Progress {
    var value = 0.0f

    fun floatValue(): Float = value
  }
}
