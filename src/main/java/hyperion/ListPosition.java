package hyperion;

/** A place in a reorderable list: the index an item is dragged from or over. */
public final class ListPosition {
    public final int position;

    public ListPosition(int position) {
        this.position = position;
    }
}
