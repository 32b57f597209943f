package hyperion;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine DispatchLambda kind 13 launches: it reads the key's current value. */
public final class IoBroker implements Function2<Object, Continuation<Object>, Object> {
    public final SlotKey key;

    public IoBroker(SlotKey key, Continuation<?> completion) {
        this.key = key;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> completion) {
        return key.getValue();
    }
}
