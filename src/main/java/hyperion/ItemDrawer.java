package hyperion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import projekt.launcher.R;

/**
 * Draws the background of a decorated drawer item: a filled rect behind the view, its corners
 * rounded where the round flags say (8 bottom-left, 16 bottom-right).
 */
public final class ItemDrawer {
    public static final int ROUND_BOTTOM_LEFT = 8;
    public static final int ROUND_BOTTOM_RIGHT = 16;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float radius;
    public final int flags;
    private final Path path = new Path();
    private final RectF bounds = new RectF();

    public ItemDrawer(Context context, int flags) {
        this.flags = flags;
        radius = context.getResources().getDimension(R.dimen.all_apps_recycler_view_decorator_group_radius);
        paint.setColor(ColorUtil.getAttrColor(context, android.R.attr.colorBackgroundFloating));
    }

    /** Draws the background behind the view. */
    public void draw(Canvas canvas, View view) {
        bounds.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        drawBounds(canvas, bounds, 0, 0);
    }

    /** Fills the rect, rounding the top corners by the given radii and the bottom ones by the flags. */
    public void drawBounds(Canvas canvas, RectF rect, float topLeft, float topRight) {
        float bottomLeft = (flags & ROUND_BOTTOM_LEFT) != 0 ? radius : 0;
        float bottomRight = (flags & ROUND_BOTTOM_RIGHT) != 0 ? radius : 0;
        path.reset();
        path.addRoundRect(rect, new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
