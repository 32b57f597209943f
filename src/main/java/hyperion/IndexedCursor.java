package hyperion;

/** A position in a list and the value shown there, both snapshot state. */
public final class IndexedCursor {
    public final MutableValue indexState;
    public final MutableValue valueState;

    public IndexedCursor(int index, Object value) {
        this.indexState = new MutableValue(index);
        this.valueState = new MutableValue(value);
    }

    public Integer getIndex() {
        return (Integer) indexState.getValue();
    }
}
