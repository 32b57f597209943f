package hyperion

import kotlinx.coroutines.flow.FlowCollector

/** Passes a value on only when it differs from the one before (kind 1). */
class DistinctCollector(private val previous: CollectState, private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (previous.value == NoValueMarker.INSTANCE || previous.value != value) {
      previous.value = value
      collector.emit(value)
    }
  }
}
