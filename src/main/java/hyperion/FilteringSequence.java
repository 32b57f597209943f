package hyperion;

import java.util.List;

/**
 * The content-type lambda of an indexed lazy list (kind 6): every item of the list has the same
 * content type, null.
 */
public final class FilteringSequence implements ValueFunction {
    public final int kind;
    public final List items;

    public FilteringSequence(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object apply(Object index) {
        return null;
    }
}
