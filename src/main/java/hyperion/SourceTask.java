/*
 * A two-argument suspend lambda that runs a RefreshSource's block in the scope it is invoked with.
 * invoke makes a fresh task holding that scope and starts it, and invokeSuspend calls the block
 * once.
 */
package hyperion;

import kotlin.coroutines.Continuation;

/** The coroutine body run in a new scope for a RefreshSource: it runs the source's block there. */
public final class SourceTask extends SuspendLambdaBase implements TwoArgFunction {
    public final RefreshSource source;
    public final int tag;
    public Object scope;
    public int label;

    public SourceTask(RefreshSource source, Continuation completion, int tag) {
        super(2, completion);
        this.source = source;
        this.tag = tag;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        SourceTask task = new SourceTask(source, completion, tag);
        task.scope = value;
        return task;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SourceTask) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // On the first run the result is checked, label becomes 1 and the block is invoked with
        // scope. On resumption the result goes through the same check and the task then completes
        // with Unit.
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            label = 1;
            Object value = source.block.invoke(scope, this);
            if (value == CoroutineSuspend.COROUTINE_SUSPENDED) {
                return value;
            }
        } else {
            ResultUtils.throwOnFailure(result);
        }
        return UnitValue.INSTANCE;
    }
}
