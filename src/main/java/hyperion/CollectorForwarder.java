package hyperion;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The suspend lambda { downstream.emit(it) } of kotlinx's UndispatchedContextCollector
 * (ActionHandler case 4): each value goes on to the downstream collector. tag is the merged-lambda
 * tag of the caller (6).
 */
public final class CollectorForwarder implements Function2<Object, Continuation, Object> {
    public final SuspendFunction downstream;
    public final int tag;

    public CollectorForwarder(SuspendFunction downstream, Continuation completion, int tag) {
        this.downstream = downstream;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
