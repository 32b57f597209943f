package hyperion;

/** Tells where a layout node sits (a packed float offset) given its coordinates. */
public interface PositionTracker {
    long positionOf(NodeEvent coordinates);
}
