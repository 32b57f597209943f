/*
 * A two-argument suspend lambda: invoke builds a fresh copy bound to the caller's completion, then
 * runs that copy's body once, which calls the callback and returns Unit.
 */
package hyperion;

import kotlin.coroutines.Continuation;

/** Runs the backup page's ExportCallback in its own coroutine once the archive is written. */
public final class CallbackInvoker extends SuspendLambdaBase implements BinaryFunction {
    private final ExportCallback callback;
    private final int variant;

    /**
     * The 2 passed to super is the lambda's arity, matching the two arguments invoke takes.
     */
    public CallbackInvoker(ExportCallback callback, Continuation completion, int variant) {
        super(2, completion);
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CallbackInvoker(callback, completion, variant);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // create ignores value, so the copy starts with Unit and finishes without suspending.
        return ((CallbackInvoker) create((Continuation) completion, value)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.check(result);
        callback.invoke();
        return UnitValue.INSTANCE;
    }
}
