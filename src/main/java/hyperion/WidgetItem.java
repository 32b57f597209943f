package hyperion;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

/**
 * The launcher's measures for one orientation (the device profile): the size of a workspace cell,
 * the gaps between cells, the padding of a page, the dock's height, the drawer's icon size and
 * the system insets. CellSizes holds one for portrait and one for landscape.
 */
public final class WidgetItem {
    /** The grid this profile measures. */
    public final CellSizes gridInfo;
    private final boolean isLandscape;
    public final int cellWidth;
    public final int cellHeight;
    public int gapX;
    public int gapY;
    public final Rect padding = new Rect();
    public int topInset;
    /** The system bars' insets. */
    public final Rect margins = new Rect();
    /** The margin kept free at the screen's edges. */
    public final int inset;
    public final int hotseatBarSize;
    public final float allAppsIconSize;
    /** In the vertical bar layout: the dock is on the left side (the device turned to 270°). */
    public boolean landscape;
    /** Where the dock's long-press options popup opens, in screen coordinates (set by the dock's layout). */
    public final PointF anchorPoint = new PointF();

    public WidgetItem(CellSizes gridInfo, boolean isLandscape, int cellWidth, int cellHeight, float density) {
        this.gridInfo = gridInfo;
        this.isLandscape = isLandscape;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.inset = Math.round(8 * density);
        this.hotseatBarSize = isLandscape ? cellWidth : cellHeight;
        this.allAppsIconSize = gridInfo.gridSize;
    }

    public Point getSize() {
        return new Point(cellWidth, cellHeight);
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    /** In landscape the dock stands as a bar at the side of the screen. */
    public boolean isVerticalBarLayout() {
        return isLandscape;
    }

    /** Whether turning the device moves the dock's bar to the other side. */
    public boolean isRotatable() {
        return isVerticalBarLayout();
    }
}
