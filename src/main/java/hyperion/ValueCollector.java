package hyperion;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects values for an owner: each value goes through the callback, and what it gives goes to the
 * change handler (kind 3).
 */
public final class ValueCollector implements FlowCollector<Object>, BinaryFunction {
    private final CollectorOwner owner;
    private final ValueFunction callback;
    private final ChangeHandler handler;
    private final int kind;

    public ValueCollector(CollectorOwner owner, ValueFunction callback, ChangeHandler handler, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        handler.invoke(owner, callback.invoke(value));
        return UnitValue.INSTANCE;
    }
}
