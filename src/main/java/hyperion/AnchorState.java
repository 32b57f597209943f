package hyperion;

import java.util.List;

/** The data of an opened text context menu (Compose's TextContextMenuData): its components. */
public final class AnchorState {
    public final List<Object> components;

    public AnchorState(List<Object> components) {
        this.components = components;
    }
}
