package hyperion;

/**
 * A state that screens observe: a StateHolder (whose MutableStateFlow does the work) under the
 * name these callers use; update(null, v) sets the value, update(expected, v) sets it only while it
 * still equals expected.
 */
public final class StateStore extends StateHolder {
    public StateStore(Object initial) {
        super(initial);
    }

    public boolean update(Object expected, Object value) {
        return updateState(expected, value);
    }
}
