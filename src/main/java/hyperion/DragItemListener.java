/*
 * Item listener with extra callbacks for drag start, move, drop, end and cancel.
 */
package hyperion;

public interface DragItemListener extends ItemListener {
    void onDragStart();

    void onDragEnd();

    void onDragCancel();

    void onDragMove();

    void onDragDrop();

}
