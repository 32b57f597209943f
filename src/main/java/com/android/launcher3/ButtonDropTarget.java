package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        launcher.model.deleteItemFromDatabase(dragObject.itemInfo);
    }

    /** The target's bounds in drag-layer coordinates. */
    @Override
    public void getHitRect(Rect outRect) {
        launcher.dragLayer.getViewRectRelativeToSelf(this, outRect);
    }
}
