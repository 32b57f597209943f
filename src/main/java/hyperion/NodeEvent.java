package hyperion;

/**
 * A layout node's coordinates (Compose's LayoutCoordinates) as the first commit's callers use
 * them: getOffset maps a packed local offset to the packed offset it has in the root.
 */
public interface NodeEvent {
    long getOffset(long localOffset);
}
