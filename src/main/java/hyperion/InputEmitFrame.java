package hyperion;

import kotlin.coroutines.Continuation;

/** The frame of the ResumeStateMachine step that forwards the theme input built from the palette and prefs (label 2). */
public final class InputEmitFrame extends ResumeStepFrame {
    public InputEmitFrame(SuspendFunction owner, Continuation completion) {
        super(owner, completion);
    }
}
