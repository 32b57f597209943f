package hyperion

import kotlinx.coroutines.CoroutineScope

/** One frame of a frame loop: hands the frame time to the callback and keeps the value it gives. */
class FrameStep(private val state: ValueState, private val callback: FrameCallback, private val box: FloatBox, private val scope: CoroutineScope, private val kind: Int) : (Long) -> Unit {
  override fun invoke(frameTimeNanos: Long) {
    val value = callback.invoke(frameTimeNanos)
    if (value is Number) box.value = value.toFloat()
  }
}
