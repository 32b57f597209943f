package hyperion;

/** A drag event sent to a drag node's channel: the drag's offset, an Offset packed in a long. */
public final class DragDelta {
    public final long delta;

    public DragDelta(long delta) {
        this.delta = delta;
    }
}
