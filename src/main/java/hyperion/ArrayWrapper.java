package hyperion;

import java.util.AbstractList;

/** A fixed-size list view over an array (Kotlin's asList); tag tells the kind of view. */
public final class ArrayWrapper extends AbstractList<Object> {
    public final int tag;
    public final Object[] values;

    public ArrayWrapper(int tag, Object[] values) {
        this.tag = tag;
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
