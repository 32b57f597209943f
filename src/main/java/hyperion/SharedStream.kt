package hyperion

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared flow that collected values are emitted into and whose replay can be cleared. */
class SharedStream(replay: Int) : FlowCollector<Any?> {
  @JvmField val flow = MutableSharedFlow<Any?>(replay)

  override suspend fun emit(value: Any?) = flow.emit(value)

  fun clearReplay() = flow.resetReplayCache()

  fun offer(value: Any?) = flow.tryEmit(value)
}
