package hyperion;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

/** The frame of CoroutineLauncher.forEachSuspended: where it stopped, and what it keeps meanwhile. */
public final class ForEachFrame extends ContinuationBase implements SuspendFrame {
    public Object result;
    public int label;
    /** The collected steps (label 1), then the first failure's holder (label 2). */
    public Object saved;
    public Iterator iterator;

    public ForEachFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineLauncher.forEachSuspended(null, null, this);
    }
}
