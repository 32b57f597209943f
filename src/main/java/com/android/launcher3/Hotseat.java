package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import hyperion.BaseLauncher;
import hyperion.DragObject;
import hyperion.DragOptions;
import hyperion.DropTarget;
import hyperion.ItemInfo;

/**
 * The dock at the bottom of the home screen: one row of cells (as many as the dock's columns,
 * pref_hotseat_columns) shared by all pages. Items dragged over it drop into its cells (a dock
 * item's screen is its cell).
 */
public class Hotseat extends FrameLayout implements DropTarget {
    public CellLayout content;

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = findViewById(projekt.launcher.R.id.layout);
        if (content == null) {
            content = new CellLayout(getContext());
            addView(content);
        }
        content.mContainerId = -101;
        content.setGridSize(Utilities.getHotseatColumns(), 1);
    }

    public CellLayout getLayout() {
        return content;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BaseLauncher launcher = BaseLauncher.fromContext(getContext());
        if (!launcher.dragController.dropTargets.contains(this)) {
            launcher.dragController.dropTargets.add(0, this);
        }
    }

    @Override
    public boolean isDropEnabled() {
        return isShown();
    }

    /** The dock's cell under the drop point (d.x, d.y, in this view's coordinates). */
    private int[] cellUnder(DragObject d) {
        return Workspace.cellUnder(content, d.x - content.getLeft(), d.y - content.getTop());
    }

    @Override
    public boolean acceptDrop(DragObject d) {
        return BaseLauncher.fromContext(getContext()).workspace.acceptDrop(content, cellUnder(d), d);
    }

    @Override
    public void onDrop(DragObject d, DragOptions options) {
        BaseLauncher.fromContext(getContext()).workspace.clearFolderRing();
        int[] cell = cellUnder(d);
        BaseLauncher.fromContext(getContext()).workspace.dropOnLayout(content, ItemInfo.CONTAINER_HOTSEAT, cell[0], cell, d);
    }

    @Override
    public void onDragEnter(DragObject d) {
    }

    @Override
    public void onDragOver(DragObject d) {
        BaseLauncher.fromContext(getContext()).workspace.showFolderRing(content, cellUnder(d), d);
    }

    @Override
    public void onDragExit(DragObject d) {
        BaseLauncher.fromContext(getContext()).workspace.clearFolderRing();
    }
}
