package hyperion;

import android.graphics.Paint;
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
    /** The dock bar's insets when the dock stands as a vertical bar (left, right, top of the bar). */
    public final Rect barInsets = new Rect();
    /** The margin kept free at the screen's edges. */
    public final int inset;
    public final int hotseatBarSize;
    public final float allAppsIconSize;
    /** Icon sizes in px: by default, on the workspace, in the dock and in folders (the grid's icon size). */
    public final int defaultIconSize;
    public final int workspaceIconSize;
    public final int dockIconSize;
    public final int folderIconSize;
    /** Space between an icon and its label, in px. */
    public final int iconPadding;
    /** How far below the icon the label starts, in px. */
    public final int labelTopOffset;
    /** Label text sizes in dock and folders, in px (the labels' 14dp). */
    public final float dockTextSize;
    public final float folderTextSize;
    /** Height of one line of label text, in px. */
    public final float labelLineHeight;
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
        // the dock's height in launcher.xml: its icons' row (96dp) over its search bar's (56dp)
        this.hotseatBarSize = isLandscape ? cellWidth : Math.round(152 * density);
        this.allAppsIconSize = gridInfo.gridSize;
        this.defaultIconSize = gridInfo.gridSize;
        this.workspaceIconSize = gridInfo.gridSize;
        this.dockIconSize = gridInfo.gridSize;
        this.folderIconSize = gridInfo.gridSize;
        this.iconPadding = Math.round(4 * density);
        this.labelTopOffset = iconPadding;
        float labelTextSize = 14 * density;
        this.dockTextSize = labelTextSize;
        this.folderTextSize = labelTextSize;
        Paint paint = new Paint();
        paint.setTextSize(labelTextSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        this.labelLineHeight = metrics.bottom - metrics.top;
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
