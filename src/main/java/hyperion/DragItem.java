package hyperion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.RemoteViews;

import com.android.launcher3.widget.PendingAddShortcutInfo;

/**
 * Starts the launcher's own drag for an item dragged in from outside: the view's tag is the
 * pending item; the drag picture is the shortcut's icon, or the widget's preview when one came with
 * the request.
 */
public class DragItem {
    public final View view;
    public RemoteViews preview;

    public DragItem(View view) {
        this.view = view;
    }

    /** Starts the drag with the picture centred on the given point of the drag layer. */
    public void startDrag(BaseLauncher launcher, Rect previewBounds, Point position, DragItemInfo source, DragOptions options) {
        ItemInfo info = (ItemInfo) view.getTag();
        int width = Math.max(1, previewBounds.width());
        int height = Math.max(1, previewBounds.height());
        Bitmap bitmap;
        if (info instanceof PendingAddShortcutInfo) {
            Drawable icon = ((PendingAddShortcutInfo) info).activityInfo.getFullResIcon(LauncherAppState.getInstance(launcher).iconCache);
            bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            icon.setBounds(0, 0, width, width);
            icon.draw(new Canvas(bitmap));
        } else if (preview != null) {
            View previewView = preview.apply(launcher, launcher.dragLayer);
            previewView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            previewView.layout(0, 0, width, height);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            previewView.draw(new Canvas(bitmap));
        } else {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        options.touchPoint = position;
        launcher.dragController.startDrag(bitmap, position.x - bitmap.getWidth() / 2, position.y - bitmap.getHeight() / 2,
                source, info, null, null, 1f, 1f, options);
    }
}
