/*
 * Adapts RecyclerView's item-decoration callbacks into two hooks without the State argument:
 * onDraw calls drawBeforeItems and onDrawOver calls drawOverItems, and both hooks do nothing
 * unless a subclass overrides them.
 */
package hyperion;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase extends RecyclerView.ItemDecoration
{
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawBeforeItems(canvas, parent);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawOverItems(canvas, parent);
    }

    public void drawBeforeItems(Canvas canvas, RecyclerView parent) {
    }

    public void drawOverItems(Canvas canvas, RecyclerView parent) {
    }
}
