/*
 * A coroutine body that runs one launcher task. invoke makes a fresh runner through create, bound
 * to the given continuation, and starts it at once with a unit result. invokeSuspend checks that
 * result, then runs the task.
 */
package hyperion;

import kotlin.coroutines.Continuation;

/** Runs a task of the launcher model in a coroutine (BackupExporter variant 0's second coroutine). */
public final class ModelTaskRunner extends SuspendLambdaBase implements BinaryFunction {
    private final LauncherModel model;
    private final LauncherTask task;
    private final int variant;

    public ModelTaskRunner(LauncherModel model, LauncherTask task, Continuation completion, int variant) {
        // Arity 2 means the lambda takes a value and a continuation.
        super(2, completion);
        this.model = model;
        this.task = task;
        this.variant = variant;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ModelTaskRunner(model, task, completion, variant);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ModelTaskRunner) create((Continuation) completion, value)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.check(result);
        task.invoke();
        return UnitValue.INSTANCE;
    }
}
