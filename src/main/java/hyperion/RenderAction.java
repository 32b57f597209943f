package hyperion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.android.launcher3.AppInfo;
import com.android.launcher3.FastBitmapDrawable;

/**
 * Draws a shortcut's icon for ImageUtils.build (tag 2, from ShortcutTask): the shortcut's bitmap
 * at icon size, badged at the bottom right with its app's icon.
 */
public final class RenderAction {
    public final IconRenderer renderer;
    public final Bitmap bitmap;
    public final AppInfo app;
    public final int tag;

    public RenderAction(IconRenderer renderer, Bitmap bitmap, AppInfo app, int tag) {
        this.renderer = renderer;
        this.bitmap = bitmap;
        this.app = app;
        this.tag = tag;
    }

    public void draw(Canvas canvas) {
        int size = renderer.iconSize;
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, size, size), new Paint(Paint.FILTER_BITMAP_FLAG));
        if (app.iconBitmap != null) {
            // Launcher3's badge: 0.444 of the icon size, in the bottom right corner.
            int badgeSize = (int) (0.444f * size);
            FastBitmapDrawable badge = new FastBitmapDrawable(app.iconBitmap, 0);
            badge.setBounds(size - badgeSize, size - badgeSize, size, size);
            badge.draw(canvas);
        }
    }
}
