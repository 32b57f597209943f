package com.android.launcher3;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.views.BaseDragLayer;

import hyperion.BaseLauncher;
import hyperion.DispatchTask3;
import hyperion.ResizableWidgetInfo;

/**
 * Launcher3's widget resize frame: the frame with handles drawn around a placed widget (shown in
 * the drag layer after the widget is placed or dropped). Dragging a handle moves that edge; on
 * release the widget takes the cells the edge reached (never fewer than its provider's minimum,
 * only over free cells, only in the directions its provider allows), and its new place and span
 * are saved. sVw9fTFjKM23wXqYBItFkC2vn (snapToWidget, posted by DispatchTask3 kind 2) puts the
 * frame back onto the widget's bounds, moving there smoothly when animate is set.
 */
public class AppWidgetResizeFrame extends FrameLayout {
    /** Scratch bounds of the widget. */
    public static final Rect TMP_RECT = new Rect();

    public final View widgetView;
    public final CellLayout cellLayout;
    private final BaseLauncher launcher;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How near an edge (px) a touch takes its handle. */
    private final int handleTouchSize;
    private final int minSpanX;
    private final int minSpanY;
    private final int resizeMode;
    /** The edges the current touch moves (none while no handle is held). */
    private boolean left, right, top, bottom;
    private float downX, downY;
    /** The frame's bounds in the drag layer when the touch began. */
    private final Rect start = new Rect();

    public AppWidgetResizeFrame(Context context, View widgetView) {
        this(context, widgetView, null);
    }

    public AppWidgetResizeFrame(Context context, View widgetView, CellLayout cellLayout) {
        super(context);
        this.widgetView = widgetView;
        this.cellLayout = cellLayout;
        launcher = BaseLauncher.fromContext(context);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        handleTouchSize = (int) (24 * density);
        paint.setStrokeWidth(2 * density);
        AppWidgetProviderInfo provider = widgetView instanceof AppWidgetHostView
                ? ((AppWidgetHostView) widgetView).getAppWidgetInfo() : null;
        ResizableWidgetInfo spans = provider == null ? null : ResizableWidgetInfo.fromProviderInfo(context, provider);
        minSpanX = spans == null ? 1 : Math.max(1, spans.minSpanX);
        minSpanY = spans == null ? 1 : Math.max(1, spans.minSpanY);
        resizeMode = provider == null ? AppWidgetProviderInfo.RESIZE_NONE : provider.resizeMode;
    }

    /**
     * Shows the frame around the widget of the page, in place of any frame shown before; a widget
     * whose provider allows no resizing gets none.
     */
    public static AppWidgetResizeFrame showForWidget(View widgetView, CellLayout cellLayout) {
        DragLayer dragLayer = BaseLauncher.fromContext(widgetView.getContext()).dragLayer;
        dragLayer.closeResizeFrame();
        AppWidgetResizeFrame frame = new AppWidgetResizeFrame(widgetView.getContext(), widgetView, cellLayout);
        if (frame.resizeMode == AppWidgetProviderInfo.RESIZE_NONE) {
            return null;
        }
        BaseDragLayer.LayoutParams lp = new BaseDragLayer.LayoutParams(0, 0);
        lp.customPosition = true;
        dragLayer.addView(frame, lp);
        dragLayer.resizeFrame = frame;
        // placed on the widget once the page has laid the widget out
        frame.post(new DispatchTask3(2, frame));
        return frame;
    }

    public void sVw9fTFjKM23wXqYBItFkC2vn(boolean animate) {
        Rect bounds = TMP_RECT;
        launcher.dragLayer.getViewRectRelativeToSelf(widgetView, bounds);
        BaseDragLayer.LayoutParams lp = (BaseDragLayer.LayoutParams) getLayoutParams();
        int fromX = lp.x;
        int fromY = lp.y;
        lp.x = bounds.left;
        lp.y = bounds.top;
        lp.width = bounds.width();
        lp.height = bounds.height();
        setLayoutParams(lp);
        if (animate) {
            setTranslationX(fromX - lp.x);
            setTranslationY(fromY - lp.y);
            animate().translationX(0).translationY(0).setDuration(150L).start();
        }
    }

    /**
     * The drag layer hands each touch here while the frame is shown: a press on a handle starts a
     * resize (true: the touches that follow come to onControllerTouchEvent); any other press
     * closes the frame.
     */
    public boolean onControllerInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return isResizing();
        }
        BaseDragLayer.LayoutParams lp = (BaseDragLayer.LayoutParams) getLayoutParams();
        start.set(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
        float x = ev.getX();
        float y = ev.getY();
        boolean inside = x > start.left - handleTouchSize && x < start.right + handleTouchSize
                && y > start.top - handleTouchSize && y < start.bottom + handleTouchSize;
        boolean horizontal = (resizeMode & AppWidgetProviderInfo.RESIZE_HORIZONTAL) != 0;
        boolean vertical = (resizeMode & AppWidgetProviderInfo.RESIZE_VERTICAL) != 0;
        left = inside && horizontal && Math.abs(x - start.left) < handleTouchSize;
        right = inside && horizontal && Math.abs(x - start.right) < handleTouchSize;
        top = inside && vertical && Math.abs(y - start.top) < handleTouchSize;
        bottom = inside && vertical && Math.abs(y - start.bottom) < handleTouchSize;
        if (!isResizing()) {
            launcher.dragLayer.closeResizeFrame();
            return false;
        }
        downX = x;
        downY = y;
        return true;
    }

    private boolean isResizing() {
        return left || right || top || bottom;
    }

    /** Moves the held edges with the finger; on release the widget takes its new cells. */
    public boolean onControllerTouchEvent(MotionEvent ev) {
        int dx = (int) (ev.getX() - downX);
        int dy = (int) (ev.getY() - downY);
        int cellWidth = Math.max(1, cellLayout.getCellWidth(cellLayout.getWidth()));
        int cellHeight = Math.max(1, cellLayout.getCellHeight(cellLayout.getHeight()));
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                BaseDragLayer.LayoutParams lp = (BaseDragLayer.LayoutParams) getLayoutParams();
                int l = left ? Math.min(start.left + dx, start.right - minSpanX * cellWidth) : start.left;
                int r = right ? Math.max(start.right + dx, start.left + minSpanX * cellWidth) : start.right;
                int t = top ? Math.min(start.top + dy, start.bottom - minSpanY * cellHeight) : start.top;
                int b = bottom ? Math.max(start.bottom + dy, start.top + minSpanY * cellHeight) : start.bottom;
                lp.x = l;
                lp.y = t;
                lp.width = r - l;
                lp.height = b - t;
                setLayoutParams(lp);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                commitResize(Math.round(dx / (float) cellWidth), Math.round(dy / (float) cellHeight));
                left = right = top = bottom = false;
                post(new DispatchTask3(2, this));
                return true;
            default:
                return true;
        }
    }

    /** Gives the widget the cells the held edges moved by, when they are in the grid and free. */
    private void commitResize(int cellsX, int cellsY) {
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) widgetView.getLayoutParams();
        int cellX = lp.cellX + (left ? cellsX : 0);
        int cellY = lp.cellY + (top ? cellsY : 0);
        int spanX = lp.cellHSpan + (left ? -cellsX : right ? cellsX : 0);
        int spanY = lp.cellVSpan + (top ? -cellsY : bottom ? cellsY : 0);
        if (spanX < minSpanX || spanY < minSpanY || cellX < 0 || cellY < 0
                || cellX + spanX > cellLayout.countX || cellY + spanY > cellLayout.countY) {
            return;
        }
        for (int x = cellX; x < cellX + spanX; x++) {
            for (int y = cellY; y < cellY + spanY; y++) {
                View occupant = cellLayout.getChildAt(x, y);
                if (occupant != null && occupant != widgetView) {
                    return;
                }
            }
        }
        hyperion.ItemInfo info = (hyperion.ItemInfo) widgetView.getTag();
        lp.cellX = info.cellX = cellX;
        lp.cellY = info.cellY = cellY;
        lp.cellHSpan = info.spanX = spanX;
        lp.cellVSpan = info.spanY = spanY;
        widgetView.requestLayout();
        launcher.model.updateItem(info);
    }

    /** The frame's border and a handle on each edge the widget can be resized by. */
    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
        paint.setStyle(Paint.Style.FILL);
        float radius = handleTouchSize / 4f;
        if ((resizeMode & AppWidgetProviderInfo.RESIZE_HORIZONTAL) != 0) {
            canvas.drawCircle(radius, getHeight() / 2f, radius, paint);
            canvas.drawCircle(getWidth() - radius, getHeight() / 2f, radius, paint);
        }
        if ((resizeMode & AppWidgetProviderInfo.RESIZE_VERTICAL) != 0) {
            canvas.drawCircle(getWidth() / 2f, radius, radius, paint);
            canvas.drawCircle(getWidth() / 2f, getHeight() - radius, radius, paint);
        }
    }
}
