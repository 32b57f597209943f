package hyperion;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The node a text context menu is anchored to: its layout coordinates once placed (null before)
 * and the menu components it contributes.
 */
public final class MenuAnchor {
    public final MutableState<NodeEvent> anchorCoordinates =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final List<Object> components = new ArrayList<>();
}
