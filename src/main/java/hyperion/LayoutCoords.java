package hyperion;

import androidx.compose.ui.layout.LayoutCoordinates;

/** A layout node's coordinates (Compose ui's LayoutCoordinates) under the name LauncherTask case 1 uses. */
public interface LayoutCoords extends LayoutCoordinates {
}
