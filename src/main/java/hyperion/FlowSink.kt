package hyperion

import kotlinx.coroutines.flow.FlowCollector

/** The collector of a flow collected only for its effects (kotlinx's collect()): drops each value. */
class FlowSink private constructor() : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
   }

   companion object {
      @JvmField
      val INSTANCE = FlowSink()
   }
}
