package hyperion;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx's FlowCollector. The first commit's collectors name its emit invoke or runStep; each
 * name forwards to the next, so an implementor overrides exactly one of them and kotlinx's emit
 * reaches it.
 */
public interface SuspendFunction extends FlowCollector<Object> {
    @Override
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }

    default Object invoke(Object value, Continuation continuation) {
        return runStep(value, continuation);
    }

    /** Takes the continuation as an Object, so a Kotlin collector can override it as a plain function. */
    default Object runStep(Object value, Object continuation) {
        return emit(value, (Continuation) continuation);
    }
}
