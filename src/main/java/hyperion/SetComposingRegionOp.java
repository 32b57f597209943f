package hyperion;

/** Text edit command: marks a region as composing. */
public final class SetComposingRegionOp implements EventCallback {
    public final int start;
    public final int end;

    public SetComposingRegionOp(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
