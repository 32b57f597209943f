package hyperion;

/** Text edit command: Commits text and moves the cursor. */
public final class CommitTextOp implements EventCallback {
    public final TextValue text;
    public final int cursorPosition;

    public CommitTextOp(TextValue text, int cursorPosition) {
        this.text = text;
        this.cursorPosition = cursorPosition;
    }
}
