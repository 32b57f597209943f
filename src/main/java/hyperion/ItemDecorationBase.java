package hyperion;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Both hooks do nothing by default; subclasses override what they need.
 */
public abstract class ItemDecorationBase
{
    public void drawBeforeItems(Canvas canvas, RecyclerView parent) {
    }

    public void drawOverItems(Canvas canvas, RecyclerView parent) {
    }
}
