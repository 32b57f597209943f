package hyperion;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine body that follows a Compose state: every value the state takes (snapshotFlow) is
 * handed to the callback's onResult, on the context the coroutine runs in.
 */
public final class StateCollector extends SuspendLambdaBase implements BinaryFunction {
    public final StateSource source;
    public final ResultCallback callback;
    public final int kind;
    public int label;

    public StateCollector(StateSource source, ResultCallback callback, Continuation continuation, int kind) {
        super(2, continuation);
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new StateCollector(source, callback, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((StateCollector) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            label = 1;
            Flow<Object> values = SnapshotStateKt.snapshotFlow(source::getValue);
            FlowCollector<Object> collector = (value, completion) -> {
                callback.onResult(value);
                return Unit.INSTANCE;
            };
            Object collected = values.collect(collector, this);
            if (collected == CoroutineSuspend.COROUTINE_SUSPENDED) {
                return collected;
            }
        } else {
            ResultUtils.throwOnFailure(result);
        }
        return UnitValue.INSTANCE;
    }
}
