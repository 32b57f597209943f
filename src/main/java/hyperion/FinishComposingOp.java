package hyperion;

/** Text edit command: ends composing. */
public final class FinishComposingOp implements EventCallback {
}
