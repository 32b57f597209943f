/*
 * Places a context menu relative to its host anchor. getOffset reads the host's current anchor
 * coordinates and asks the given coordinates for the local position of that anchor shifted by the
 * fixed offset. getBounds passes that offset, with 0 as the second argument, to
 * BoundsFactory.fromOffset. The host's anchor must be placed before the menu is opened, or
 * getOffset throws.
 */
package hyperion;

public final class ContextMenuPositioner implements ContextMenuDataProvider {
    public final long offset;
    public final MenuAnchor host;

    public ContextMenuPositioner(MenuAnchor host, long offset) {
        this.host = host;
        this.offset = offset;
    }

    @Override
    public final AnchorState getState() {
        return AnchorStates.stateOf(this.host);
    }

    @Override
    public final long getOffset(NodeEvent coords) {
        NodeEvent anchor = (NodeEvent) this.host.anchorCoordinates.getValue();
        if (anchor != null) {
            return coords.localPositionOf(anchor, this.offset);
        }
        ArgumentChecks.throwIllegalState("Tried to open context menu before the anchor was placed.");
        ExceptionHelpers.throwDefault();
        return 0L;
    }

    @Override
    public final BoundsSource getBounds(NodeEvent layoutCoords) {
        return BoundsFactory.fromOffset(this.getOffset(layoutCoords), 0L);
    }
}
