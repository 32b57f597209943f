package hyperion;

import androidx.compose.ui.layout.LayoutCoordinates;

/** A node's layout coordinates (Compose's LayoutCoordinates, which answer) as TrackedNode keeps them. */
public final class AttachableNode {
    public final LayoutCoordinates coordinates;

    public AttachableNode(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public boolean isAttached() {
        return coordinates.isAttached();
    }
}
