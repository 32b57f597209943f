package hyperion;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.android.launcher3.FastBitmapDrawable;

/**
 * Hands a drag icon's mask to its drag view on the main thread, once the icon layers of a
 * launcher-shaped icon (IconDrawableTask) are ready. A folder's icon is translucent, so the drag
 * bitmap is not drawn under it.
 */
public final class DrawableUpdateTask implements Runnable {
    public final IconDrawableTask task;
    public final Path path;
    public final Drawable icon;
    public final ItemInfo info;
    public final int kind;

    public DrawableUpdateTask(IconDrawableTask task, Path path, Drawable icon, ItemInfo info, int kind) {
        this.task = task;
        this.path = path;
        this.icon = icon;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        DragView view = task.dragView;
        view.iconDrawablePath = path;
        view.newEditTextDrawable = !(icon instanceof PathDrawable);
        // Same disabled filter as DeferredTask kind 2.
        if (info.isDisabled()) {
            FastBitmapDrawable drawable = new FastBitmapDrawable(null, 0);
            drawable.setDisabled(true);
            view.colorFilter = (ColorMatrixColorFilter) drawable.paint.getColorFilter();
        }
        view.refresh();
    }
}
