/*
 * Sizes and places the views of one CellLayout. onMeasure takes the full spec sizes, asks the
 * CellLayout for a cell size, and lets each child's CellLayout.LayoutParams compute its pixel
 * rectangle through setup before the child is measured exactly to it. onLayout only applies the
 * rectangles setup left, so it relies on a measure pass having run first. Every child must carry
 * CellLayout.LayoutParams, or the casts throw.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The child of a CellLayout that holds its icons and widgets, each laid out in its cells. */
public class ShortcutAndWidgetContainer extends ViewGroup {
    public final CellLayout cellLayout;

    public ShortcutAndWidgetContainer(Context context, CellLayout cellLayout) {
        super(context);
        this.cellLayout = cellLayout;
    }

    /** The child that covers the cell, or null. */
    public View getChildAt(int x, int y) {
        for (int i = 0, n = getChildCount(); i < n; i++) {
            View child = getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            // The spans are half-open ranges: a child at cellX 1 with cellHSpan 2 covers columns 1
            // and 2 but not 3. Where children overlap, the one with the lowest index is returned.
            if (lp.cellX <= x && x < lp.cellX + lp.cellHSpan
                    && lp.cellY <= y && y < lp.cellY + lp.cellVSpan) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int cellWidth = cellLayout.getCellWidth(width);
        int cellHeight = cellLayout.getCellHeight(height);
        for (int i = 0, n = getChildCount(); i < n; i++) {
            View child = getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            lp.setup(cellWidth, cellHeight);
            child.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0, n = getChildCount(); i < n; i++) {
            View child = getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            child.layout(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
        }
    }
}
