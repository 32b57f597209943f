/*
 * Registers itself with the launcher's drag controller once attached, accepts every drop while
 * shown, and stays selected from drag enter to drag exit. On drop it first detaches the item's
 * view from its parent, then deletes the item through the model. A widget item also starts an
 * AppWidgetDeleteTask on the thread pool.
 */
package com.android.launcher3;


import android.content.Context;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hyperion.AppWidgetDeleteTask;
import hyperion.BaseLauncher;
import hyperion.DragObject;
import hyperion.DragOptions;
import hyperion.DropTarget;

/**
 * The remove target of the drop target bar: an item dropped (or flung) on it leaves the home
 * screen, its view is removed and its row deleted.
 */
public class ButtonDropTarget extends TextView implements DropTarget {
    public final BaseLauncher launcher;

    public ButtonDropTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = BaseLauncher.fromContext(context);
    }

    @Override
    public boolean isDropEnabled() {
        // isShown is false while this view or any ancestor is not visible, so a hidden bar takes
        // no drops.
        return isShown();
    }

    @Override
    public boolean acceptDrop(DragObject dragObject) {
        return true;
    }

    @Override
    public void onDragEnter(DragObject dragObject) {
        setSelected(true);
    }

    @Override
    public void onDragOver(DragObject dragObject) {
    }

    @Override
    public void onDragExit(DragObject dragObject) {
        setSelected(false);
    }

    @Override
    public void onDrop(DragObject dragObject, DragOptions options) {
        View view = launcher.findItemView(dragObject.itemInfo);
        // The view can be missing or already detached; either way the removal is skipped but the
        // row is still deleted.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        launcher.model.deleteItemFromDatabase(dragObject.itemInfo);
        if (dragObject.itemInfo instanceof LauncherAppWidgetInfo) {
            // the widget's id goes back to the host
            new AppWidgetDeleteTask(launcher.appWidgetHost, (LauncherAppWidgetInfo) dragObject.itemInfo)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check keeps repeated attaches from registering this target twice.
        if (!launcher.dragController.dropTargets.contains(this)) {
            launcher.dragController.dropTargets.add(this);
        }
    }

    /** The target's bounds in drag-layer coordinates. */
    @Override
    public void getHitRect(Rect outRect) {
        launcher.dragLayer.getViewRectRelativeToSelf(this, outRect);
    }
}
