package hyperion;

import kotlin.coroutines.Continuation;

/**
 * A suspend block that runs inside a scope, picked by its tag: 0 hands the content scope and
 * callback to the launcher function, 1 runs a mutation block on its input, 8 collects an observed
 * state into a shared stream, 22 waits until the owner's signals finish.
 */
public final class ScopedTask extends SuspendLambdaBase implements BinaryFunction {
    private final int tag;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private Object scope;
    private int label;

    public ScopedTask(Object first, Object second, Object third, Object fourth, Continuation completion, int tag) {
        super(2, completion);
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ScopedTask(Object first, Object second, Object third, Continuation completion, int tag) {
        this(first, second, third, null, completion, tag);
    }

    public ScopedTask(Object first, Continuation completion, int tag) {
        this(first, null, null, null, completion, tag);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ScopedTask task = new ScopedTask(first, second, third, fourth, completion, tag);
        task.scope = value;
        return task;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ScopedTask) create((Continuation) completion, value)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Re-entered by a ScopedContinuation frame: the body goes on with the frame's result.
    public Object execute(ScopedContinuation frame) {
        return invokeSuspend(frame.result);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.check(result);
        if (label == 1) {
            return result;
        }
        label = 1;
        switch (tag) {
            case 0:
                ((ValueFunction) fourth).invoke(((ValueFunction) second).invoke(third));
                return UnitValue.INSTANCE;
            case 1:
                return ((BinaryFunction) first).invoke(third, this);
            case 8:
                return ((DataFlow) first).collect(second, this);
            default:
                return ((kotlinx.coroutines.Job) first).join(this);
        }
    }
}
