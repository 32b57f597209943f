package hyperion;

import android.view.DragEvent;

/**
 * The drag driver of a drag that the platform's drag events move (Launcher3's SystemDragDriver):
 * the last event position is kept in startX/startY, location events move the drag object, a drop
 * ends it there, leaving the window leaves the drop target and the end of the platform drag
 * cancels it.
 */
public final class FlingDragValue extends DragValue {
    public float startX;
    public float startY;

    public FlingDragValue(int type, DragController dragController) {
        super(type, dragController);
    }

    @Override
    public boolean onDragEvent(DragEvent dragEvent) {
        DragController dragController = (DragController) this.value;
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                startX = dragEvent.getX();
                startY = dragEvent.getY();
                return true;
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                startX = dragEvent.getX();
                startY = dragEvent.getY();
                dragController.moveDragObject(startX, startY);
                return true;
            case DragEvent.ACTION_DROP:
                startX = dragEvent.getX();
                startY = dragEvent.getY();
                dragController.moveDragObject(startX, startY);
                dragController.onDragEnd(startX, startY);
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                dragController.changeDropTarget(null);
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                dragController.cancelDrag();
                return true;
            default:
                return false;
        }
    }
}
