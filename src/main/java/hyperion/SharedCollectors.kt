package hyperion

import kotlinx.coroutines.flow.FlowCollector

/** Shared collectors: DEFAULT collects a flow for its effects and drops the values (FlowSink). */
object SharedCollectors {
   @JvmField
   val DEFAULT: FlowCollector<Any?> = FlowSink.INSTANCE
}
