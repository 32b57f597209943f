/*
 * Carries the counts to remove before and after the cursor as final fields, for the edit command
 * whose toString names it DeleteSurroundingTextCommand, set apart from the code-point variant.
 */
package hyperion;

/** Text edit command: deletes text around the selection. */
public final class DeleteSurroundingOp implements EventCallback {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingOp(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
