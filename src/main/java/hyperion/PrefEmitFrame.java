package hyperion;

import kotlin.coroutines.Continuation;

/** The frame of the ResumeStateMachine step that forwards a string read from the preferences (label 1). */
public final class PrefEmitFrame extends ResumeStepFrame {
    public PrefEmitFrame(SuspendFunction owner, Continuation completion) {
        super(owner, completion);
    }
}
