package hyperion;

/** Text edit command: Sets the composing text and moves the cursor. */
public final class SetComposingTextOp implements EventCallback {
    public final TextValue text;
    public final int cursorPosition;

    public SetComposingTextOp(TextValue text, int cursorPosition) {
        this.text = text;
        this.cursorPosition = cursorPosition;
    }
}
