package hyperion;

/**
 * A layout node's coordinates (Compose's LayoutCoordinates) as the first commit's callers use
 * them: getOffset maps a packed local offset to the packed offset it has in the root;
 * localPositionOf maps an offset from other coordinates into these.
 */
public interface NodeEvent {
    long getOffset(long localOffset);

    /** The packed offset in these coordinates of the packed offset relativeToSource in source's. */
    long localPositionOf(NodeEvent source, long relativeToSource);
}
