package hyperion;

/** The items of a lazy layout by index; defaultItem is given back for an index it has nothing for. */
public abstract class ItemProvider {
    public Object defaultItem;

    public abstract Object itemAt(int index, Object defaultItem);
}
