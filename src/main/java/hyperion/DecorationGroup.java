package hyperion;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

/**
 * Decorated drawer items drawn as one block (the private-space apps): the union of their bounds,
 * across the list's width inside its paddings, rounded at the top and at the bottom corners of the
 * last item's drawer.
 */
public final class DecorationGroup {
    public ItemDrawer drawer;
    public final int paddingLeft;
    public final int paddingRight;
    public final RectF bounds = new RectF();
    private boolean empty = true;

    public DecorationGroup(ItemDrawer drawer, int paddingLeft, int paddingRight) {
        this.drawer = drawer;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    public void add(ItemDrawer itemDrawer, View view) {
        drawer = itemDrawer;
        if (empty) {
            bounds.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            empty = false;
        } else {
            bounds.union(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
    }

    public void drawGroup(Canvas canvas) {
        if (empty) {
            return;
        }
        bounds.left = paddingLeft;
        bounds.right = canvas.getWidth() - paddingRight;
        drawer.drawBounds(canvas, bounds, drawer.radius, drawer.radius);
    }
}
