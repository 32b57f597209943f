/*
 * Extends the platform widget provider info with the cells a widget spans on the launcher grid.
 * fromProviderInfo reuses an instance of this class or copies a plain one, then calls initialize.
 * initialize turns the provider's pixel sizes into cell counts for two grid layouts, keeps the
 * larger count per dimension, and sets the default and minimum spans within the grid maxima.
 */
package hyperion;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ResizableWidgetInfo extends AppWidgetProviderInfo {
    public int minSpanX;  //最小列数
    public int spanY; //行数
    public int spanX; //列数
    public int minSpanY; //最小行数

    public static ResizableWidgetInfo fromProviderInfo(Context context, AppWidgetProviderInfo appWidgetProviderInfo) {
        ResizableWidgetInfo resizableWidgetInfo;
        if (appWidgetProviderInfo instanceof ResizableWidgetInfo) {
            resizableWidgetInfo = (ResizableWidgetInfo) appWidgetProviderInfo;
        } else {
            // Writing to a parcel, rewinding it to position 0 and reading it back through the
            // parcel constructor copies the parcelled fields into this subclass.
            Parcel parcel = Parcel.obtain();
            appWidgetProviderInfo.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            resizableWidgetInfo = new ResizableWidgetInfo(parcel);
            parcel.recycle();
        }
        resizableWidgetInfo.initialize(context);
        return resizableWidgetInfo;
    }

    /**
     * Pixels to cells: size plus padding plus one gap, divided by one cell plus one gap, rounded
     * up, at least 1. Example: size 200, padding 16, gap 8, cell 100 gives ceil(224/108) = 3.
     */
    public static int cellsForSize(int padding, int minSize, int gap, float cellSize) {
        return Math.max(1, (int) Math.ceil((minSize + padding + gap) / (gap + cellSize)));
    }

    public final void initialize(Context context) {
        CellSizes cellSizes = LauncherAppState.getStateManager(context);
        int i = cellSizes.maxWidth;
        int i2 = cellSizes.maxHeight;
        WidgetItem cellLayoutParams = cellSizes.widgetItem;
        WidgetItem cellLayoutParams2 = cellSizes.otherWidgetItem;
        WidgetItem[] cellLayoutParamsArr = {cellLayoutParams, cellLayoutParams2};
        List paramsList = Arrays.asList(cellLayoutParamsArr);

        // widthDiff and i3 collect the min-resize columns and rows, and i5 and i4 the default
        // columns and rows from minWidth and minHeight. i and i2 start at the grid maxima and can
        // only shrink.
        int i3 = 0;
        int i4 = 0;
        int widthDiff = 0;
        int i5 = 0;
        for(Iterator iter = paramsList.iterator();iter.hasNext();) {
            WidgetItem params = (WidgetItem) iter.next();
            Point size = params.getSize();
            int heightDiff = params.gapY;
            int gapX = params.gapX;
            Rect rect = params.padding;

            int left = rect.left + rect.right;
            int top = rect.top + rect.bottom;
            widthDiff = Math.max(widthDiff, cellsForSize(left, this.minResizeWidth, gapX, size.x));
            i3 = Math.max(i3, cellsForSize(top, this.minResizeHeight, heightDiff, size.y));
            // Max-resize limits apply only when the flag is on and the provider gives a positive
            // value.
            if (com.android.launcher3.LauncherFlags.SUPPORTS_MAX_RESIZE) {
                if (this.maxResizeWidth > 0) {
                    i = Math.min(i, cellsForSize(left, this.maxResizeWidth, gapX, size.x));
                }
                if (this.maxResizeHeight > 0) {
                    i2 = Math.min(i2, cellsForSize(top, this.maxResizeHeight, heightDiff, size.y));
                }
            }
            i5 = Math.max(i5, cellsForSize(rect.left + rect.right, this.minWidth, gapX, size.x));
            i4 = Math.max(i4, cellsForSize(top, this.minHeight, heightDiff, size.y));
        }
        // The range's upper end is never below its lower end, even when max-resize is smaller than
        // min-resize.
        int max = Math.max(i, widthDiff);
        int max2 = Math.max(i2, i3);
        // 目标尺寸落在可调整范围内时优先使用
        if (Build.VERSION.SDK_INT >= 31 && this.targetCellWidth >= widthDiff && this.targetCellWidth <= max && this.targetCellHeight >= i3 && this.targetCellHeight <= max2) {
            i5 = this.targetCellWidth;
            i4 = this.targetCellHeight;
        }
        // Example: default 5 columns on a 4-column grid gives spanX 4. minSpanX is the smaller of
        // the default and the min-resize count.
        this.minSpanX = Math.min(i5, widthDiff);
        this.minSpanY = Math.min(i4, i3);
        this.spanX = Math.min(i5, cellSizes.maxWidth);
        this.spanY = Math.min(i4, cellSizes.maxHeight);
    }

    public final int getSpan() {
        if (com.android.launcher3.LauncherFlags.WIDGET_SPANS_ENABLED) {
            return ErrorReporter.spanOf(this);
        }
        return 0;
    }

    public ResizableWidgetInfo(Parcel source) {
        super(source);
    }
}
