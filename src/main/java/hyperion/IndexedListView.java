package hyperion;

import java.util.List;

/** Reads a list by position: how many items it has and the item at an index. */
public final class IndexedListView {
    private final List list;

    public IndexedListView(List list) {
        this.list = list;
    }

    public int count() {
        return list.size();
    }

    public Object get(int index) {
        return list.get(index);
    }
}
