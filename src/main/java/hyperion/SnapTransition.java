/*
 * A two-argument suspend lambda. invoke builds a fresh copy holding the scope and runs it, which
 * invokes pending with that scope and, once pending finishes, sets goal as the animator's current
 * target and resets its progress to 0.
 */
package hyperion;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs the pending transition, then makes the goal the animator's target. */
public final class SnapTransition extends SuspendLambdaBase implements BinaryFunction {
    private final Object pending;
    private final TransitionAnimator animator;
    private final AnimTarget goal;
    private Object scope;
    private int label;

    public SnapTransition(Object pending, TransitionAnimator animator, AnimTarget goal, Continuation completion) {
        super(2, completion);
        this.pending = pending;
        this.animator = animator;
        this.goal = goal;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each call gets a new instance, so label starts at 0 and scope is set afresh for that
        // run.
        SnapTransition transition = new SnapTransition(pending, animator, goal, completion);
        transition.scope = value;
        return transition;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SnapTransition) create((Continuation) completion, value)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.check(result);
        if (label == 0) {
            // label is set before pending runs, so a resumption after pending suspends skips the
            // call and goes straight to setting the target.
            label = 1;
            Object outcome = ((Function2) pending).invoke(scope, this);
            if (outcome == CoroutineSuspend.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        animator.currentTarget.setValue(goal);
        animator.progress.setValue(0.0f);
        return UnitValue.INSTANCE;
    }
}
