package hyperion

import androidx.compose.runtime.State

/** How long a transition lasts, in nanoseconds. */
class TransitionInfo(@JvmField val durationNanos: State<Any?>)
