/*
 * Carries two counts, before and after the cursor, for an edit that removes code points around the
 * selection; the fields are final, and toString reports them under the command name
 * DeleteSurroundingTextInCodePointsCommand.
 */
package hyperion;

/** Text edit command: deletes code points around the selection. */
public final class DeleteSurroundingCodePointsOp implements EventCallback {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsOp(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
