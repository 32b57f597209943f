package hyperion;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The parameters a draw scope draws with (Compose's DrawParams): the canvas, the layout
 * direction, the density and the packed size (lastUpdated).
 */
public final class DrawModel {
    public Canvas listener;
    public LayoutDirection state = LayoutDirection.Ltr;
    public Density pendingAction;
    public long lastUpdated;
}
