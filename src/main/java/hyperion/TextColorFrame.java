package hyperion;

import kotlin.coroutines.Continuation;

/** The frame of the ResumeStateMachine step that forwards the text colour (label 8). */
public final class TextColorFrame extends ResumeStepFrame {
    public TextColorFrame(SuspendFunction owner, Continuation completion) {
        super(owner, completion);
    }
}
