package hyperion;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;

/**
 * kotlinx.coroutines' SharedFlowImpl under the name its collect frame (SuspendContinuationImpl)
 * uses; the real flow does the work. process is collect$suspendImpl: collect the flow into the
 * collector.
 */
public class SuspendingOperation extends SharedFlowImpl<Object> {
    public SuspendingOperation(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }

    public static Object process(SuspendingOperation flow, FlowCollector<Object> collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
