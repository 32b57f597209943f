package hyperion;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.android.launcher3.widget.WidgetCell;

/**
 * Drags a widget out of the picker: the picture is the cell's preview, as drawn (previewBounds
 * inside the preview view, whose top-left is at position in the drag layer).
 */
public class WidgetDragHelper extends DragItem {
    public final WidgetCell cell;

    public WidgetDragHelper(WidgetCell cell) {
        super(cell);
        this.cell = cell;
    }

    public void startDrag(Rect previewBounds, int previewBitmapWidth, int previewViewWidth, Point position,
            DragItemInfo source, DragOptions options) {
        BaseLauncher launcher = BaseLauncher.fromContext(cell.getContext());
        Bitmap preview = cell.widgetImage.bitmap;
        int width = Math.max(1, previewBounds.width());
        int height = Math.max(1, previewBounds.height());
        Bitmap bitmap = Bitmap.createScaledBitmap(preview, width, height, true);
        launcher.dragController.startDrag(bitmap, position.x + previewBounds.left, position.y + previewBounds.top,
                source, (ItemInfo) cell.getTag(), null, null, 1f, 1f, options);
    }
}
