package hyperion;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose's ProduceStateScope, the receiver of a produceState producer: a coroutine scope whose
 * setValue publishes the produced value. It forwards to the real runtime's scope.
 */
public final class MutableLiveData implements ProduceStateScope<Object> {
    public final ProduceStateScope<Object> scope;

    public MutableLiveData(ProduceStateScope<Object> scope) {
        this.scope = scope;
    }

    @Override
    public Object getValue() {
        return scope.getValue();
    }

    @Override
    public void setValue(Object value) {
        scope.setValue(value);
    }

    @Override
    public Object component1() {
        return scope.component1();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return scope.component2();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public Object awaitDispose(Function0<Unit> onDispose, Continuation<?> continuation) {
        return scope.awaitDispose(onDispose, continuation);
    }
}
