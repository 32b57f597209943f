package hyperion;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that a future launched from a suspend block runs (TextSizeCallback, kind 5): it
 * runs the block on its scope and completes the future's completer with the block's value, as
 * cancelled when the block is cancelled, or with the block's exception.
 */
public final class CompleterTask extends SuspendLambdaBase implements BinaryFunction {
    public final Function2 block;
    public final CallbackToFutureAdapter.Completer completer;
    public final int kind;
    public Object scope;
    public int label;

    public CompleterTask(Function2 block, CallbackToFutureAdapter.Completer completer, Continuation continuation, int kind) {
        super(2, continuation);
        this.block = block;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        CompleterTask task = new CompleterTask(block, completer, continuation, kind);
        task.scope = value;
        return task;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CompleterTask) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                result = block.invoke(scope, this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            completer.set(result);
        } catch (CancellationException e) {
            completer.setCancelled();
        } catch (Throwable t) {
            completer.setException(t);
        }
        return UnitValue.INSTANCE;
    }
}
