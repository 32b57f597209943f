package hyperion;

/**
 * What a text context menu is opened from (Compose's TextContextMenuDataProvider): the menu's
 * data, and its position and bounds in the given coordinates.
 */
public interface ContextMenuDataProvider {
    AnchorState getState();

    long getOffset(NodeEvent coords);

    BoundsSource getBounds(NodeEvent layoutCoords);
}
