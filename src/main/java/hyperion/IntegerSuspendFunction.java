/*
 * Suspend lambda that takes a coroutine scope and a continuation and returns the wrapped service's
 * current int, boxed as an Integer. create makes a new instance carrying the same label and
 * service, and invoke builds one for the given continuation and runs invokeSuspend on it at once
 * with Unit. invokeSuspend rethrows a failed result before reading the value. Both label branches
 * behave the same.
 */
package hyperion;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class IntegerSuspendFunction extends SuspendLambdaBase implements BinaryFunction {
    public final int label;
    public final RemoteServiceInterface value;

    public IntegerSuspendFunction(RemoteServiceInterface remoteServiceInterface, Continuation continuation, int i) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.label = i;
        this.value = remoteServiceInterface;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.label) {
            case 0:
                return new IntegerSuspendFunction(this.value, continuation, 0);
            default:
                return new IntegerSuspendFunction(this.value, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                // Each call builds a fresh instance bound to the given continuation and runs it
                // with Unit. obj must be a CoroutineScope.
                return ((IntegerSuspendFunction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((IntegerSuspendFunction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // The service must also implement IntProvider, or this cast throws
                // ClassCastException.
                return new Integer(((IntProvider) this.value).getValue());
            default:
                ResultUtils.throwOnFailure(obj);
                return new Integer(((IntProvider) this.value).getValue());
        }
    }
}
