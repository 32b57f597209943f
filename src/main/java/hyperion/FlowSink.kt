package hyperion

import kotlinx.coroutines.flow.FlowCollector

/** The collector of a flow collected only for its effects (kotlinx's collect()): drops each value. */
object FlowSink : FlowCollector<Any?> {
   @JvmField
   val INSTANCE: FlowSink = this

   override suspend fun emit(value: Any?) {
   }
}
