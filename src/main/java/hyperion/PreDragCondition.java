package hyperion;

/**
 * Holds a drag back until the touch has moved far enough (the icon popup stays open until then).
 */
public interface PreDragCondition {
    /** Whether the drag really starts once the touch has moved this far. */
    boolean isBeyondThreshold(double distance);

    void onPreDragStart(DragObject dragObject);

    /** Told when the pre-drag ends (false) or starts (true). */
    void onDragStateChanged(DragObject dragObject, boolean started);
}
