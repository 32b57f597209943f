package hyperion;

import android.graphics.Rect;

/** A view that takes drops: the workspace, a folder, the remove / uninstall targets. */
public interface DropTarget {
    boolean isDropEnabled();

    void onDrop(DragObject dragObject, DragOptions options);

    void onDragEnter(DragObject dragObject);

    void onDragOver(DragObject dragObject);

    void onDragExit(DragObject dragObject);

    boolean acceptDrop(DragObject dragObject);

    /** The target's bounds in drag-layer coordinates. */
    void getHitRect(Rect outRect);

    /** An item was dropped on the view that shows it. */
    default void onItemDropped() {
    }
}
