package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import hyperion.BitmapHolder;
import hyperion.CellAnimationUpdater;
import hyperion.IconHighlighter;
import hyperion.ItemInfo;

import java.util.ArrayList;

/**
 * One page of the workspace, the dock or a folder: a grid of countX by countY cells in which
 * icons and widgets sit, each at its cellX / cellY with its span.
 */
public class CellLayout extends ViewGroup {

    /** Where a child sits in the grid, and its pixel bounds once laid out. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;
        public int x;
        public int y;
        public boolean canReorder = true;

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }

        /** Sets the pixel bounds from the cell size. */
        public void setup(int cellWidth, int cellHeight) {
            width = cellHSpan * cellWidth;
            height = cellVSpan * cellHeight;
            x = cellX * cellWidth;
            y = cellY * cellHeight;
        }
    }

    public int countX;
    public int countY;
    public final ShortcutAndWidgetContainer shortcutsAndWidgets;
    /** Id of the container this page belongs to (-100 workspace, -101 dock, or a folder id). */
    public int mContainerId = -100;
    /** Bounds and alphas of the drag outlines shown while an item is dragged over the page. */
    public final Rect[] dragOutlines = new Rect[4];
    public final float[] dragOutlineAlphas = new float[4];
    /** The fade of each drag outline; its updates write the alphas above. */
    public final BitmapHolder[] dragOutlineAnims = new BitmapHolder[4];
    /** The index of the drag outline shown last. */
    public int dragOutlineCurrent;
    /** The cell the dragged item is over; -1, -1 when none. */
    public final int[] dragCell = {-1, -1};
    public final Paint dragOutlinePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /** The folder highlights drawn on this page; one leaves it when its animation ends. */
    public final ArrayList<IconHighlighter> folderRings = new ArrayList<>();
    /** The highlight left behind at a folder's icon cell while the folder is open (Launcher3's folder leave-behind). */
    public final IconHighlighter mIconHighlighter = new IconHighlighter();

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        countX = 5;
        countY = 5;
        for (int i = 0; i < dragOutlines.length; i++) {
            dragOutlines[i] = new Rect(-1, -1, -1, -1);
            dragOutlineAnims[i] = new BitmapHolder(900, 0f, 1f);
            dragOutlineAnims[i].animator.addUpdateListener(
                    new CellAnimationUpdater(this, dragOutlineAnims[i], i));
        }
        shortcutsAndWidgets = new ShortcutAndWidgetContainer(context, this);
        addView(shortcutsAndWidgets);
    }

    public void setGridSize(int x, int y) {
        countX = x;
        countY = y;
        requestLayout();
    }

    /** How many items (shortcuts, folders, widgets) the layout holds. */
    public int getItemCount() {
        return shortcutsAndWidgets.getChildCount();
    }

    public int getCellWidth(int width) {
        return countX == 0 ? 0 : (width - getPaddingLeft() - getPaddingRight()) / countX;
    }

    public int getCellHeight(int height) {
        return countY == 0 ? 0 : (height - getPaddingTop() - getPaddingBottom()) / countY;
    }

    /**
     * Adds the view of an item at its cell. Returns false when the cell lies outside the grid.
     */
    public boolean addViewToCellLayout(View child, int index, int childId, LayoutParams lp) {
        if (lp.cellX < 0 || lp.cellX > countX - 1 || lp.cellY < 0 || lp.cellY > countY - 1) {
            return false;
        }
        if (lp.cellHSpan < 0) lp.cellHSpan = countX;
        if (lp.cellVSpan < 0) lp.cellVSpan = countY;
        child.setId(childId);
        shortcutsAndWidgets.addView(child, index, lp);
        return true;
    }

    /** Adds the view at the cell and span of its item. */
    public boolean addItemView(View child, ItemInfo info) {
        LayoutParams lp = new LayoutParams(info.cellX, info.cellY, info.spanX, info.spanY);
        return addViewToCellLayout(child, -1, (int) info.id, lp);
    }

    public View getChildAt(int x, int y) {
        return shortcutsAndWidgets.getChildAt(x, y);
    }

    /** Whether no item covers the cell. */
    public boolean isOccupied(int x, int y) {
        return shortcutsAndWidgets.getChildAt(x, y) != null;
    }

    /** The first free cell, read row by row, or null when the page is full. */
    public int[] findVacantCell() {
        for (int y = 0; y < countY; y++) {
            for (int x = 0; x < countX; x++) {
                if (!isOccupied(x, y)) return new int[] {x, y};
            }
        }
        return null;
    }

    public void removeAllItemViews() {
        shortcutsAndWidgets.removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        shortcutsAndWidgets.measure(
                MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        shortcutsAndWidgets.layout(getPaddingLeft(), getPaddingTop(),
                r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < dragOutlineAnims.length; i++) {
            float alpha = dragOutlineAlphas[i];
            Bitmap outline = dragOutlineAnims[i].bitmap;
            if (alpha > 0 && outline != null) {
                dragOutlinePaint.setAlpha((int) (alpha * 255 + 0.5f));
                canvas.drawBitmap(outline, null, dragOutlines[i], dragOutlinePaint);
            }
        }
        // the rings of icons that a dragged item would make a folder with, at their cells
        for (IconHighlighter ring : folderRings) {
            canvas.save();
            canvas.translate(getPaddingLeft() + ring.rippleColor * getCellWidth(getWidth()),
                    getPaddingTop() + ring.cellIndex * getCellHeight(getHeight()));
            ring.drawShadow(canvas);
            ring.drawStroke(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
