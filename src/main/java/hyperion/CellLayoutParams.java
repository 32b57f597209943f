package hyperion;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * The workspace grid measured for one orientation: the size of a cell, the gaps between cells,
 * the padding of a page and the inset above the workspace.
 */
public final class CellLayoutParams {
    public final int cellWidth;
    public final int cellHeight;
    public int gapX;
    public int gapY;
    public final Rect padding = new Rect();
    public int topInset;

    public CellLayoutParams(int cellWidth, int cellHeight) {
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    public Point getSize() {
        return new Point(cellWidth, cellHeight);
    }
}
