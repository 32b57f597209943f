package hyperion;

import kotlin.coroutines.Continuation;

/**
 * The two coroutine bodies that AppListLoader label 7 starts undispatched on one scope, kind 1 and
 * kind 2, over the same task and callback. Nothing constructs AppListLoader with label 7, and
 * ProgressTask and ProgressCallback carry no members, so no file tells what either loop does with
 * them: both kinds complete at once, which is all their caller relies on (it keeps only the job
 * of kind 2).
 */
public final class HostLambda extends SuspendLambdaBase implements BinaryFunction {
    public final ProgressTask task;
    public final ProgressCallback callback;
    public final int kind;

    public HostLambda(ProgressTask task, ProgressCallback callback, Continuation continuation, int kind) {
        super(2, continuation);
        this.task = task;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new HostLambda(task, callback, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((HostLambda) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
