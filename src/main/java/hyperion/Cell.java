package hyperion;

import androidx.compose.ui.layout.Placeable;

/** A measured child of a lazy layout item: wraps Compose's Placeable, which Painter places. */
public final class Cell {
    public final Placeable placeable;

    public Cell(Placeable placeable) {
        this.placeable = placeable;
    }
}
