package hyperion;

import kotlin.coroutines.Continuation;

/** The frame of the ResumeStateMachine step that forwards the value of a data state (label 0). */
public final class StateEmitFrame extends ResumeStepFrame {
    public StateEmitFrame(SuspendFunction owner, Continuation completion) {
        super(owner, completion);
    }
}
