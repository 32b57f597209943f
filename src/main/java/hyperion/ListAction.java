package hyperion;

import java.util.List;

/**
 * The key lambda of an indexed lazy list (kind 8): the key of the item at an index is the key
 * function of that index and item.
 */
public final class ListAction implements ValueFunction {
    public final int kind;
    public final BinaryFunction key;
    public final List items;

    public ListAction(int kind, BinaryFunction key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object apply(Object index) {
        int i = (Integer) index;
        return key.invoke(i, items.get(i));
    }
}
