package hyperion;

import androidx.compose.ui.layout.Placeable;

/** A measured child of a layout: wraps Compose's Placeable, which Painter places, and its measured size. */
public final class Cell {
    public final Placeable placeable;
    public final int width;
    public final int height;

    public Cell(Placeable placeable) {
        this.placeable = placeable;
        this.width = placeable.getWidth();
        this.height = placeable.getHeight();
    }
}
