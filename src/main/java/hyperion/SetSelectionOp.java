/*
 * Holds a start and end offset unchanged; toString prints them under the name SetSelectionCommand.
 */
package hyperion;

/** Text edit command: sets the selection. */
public final class SetSelectionOp implements EventCallback {
    public final int start;
    public final int end;

    public SetSelectionOp(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
