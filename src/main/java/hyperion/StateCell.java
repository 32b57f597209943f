package hyperion;

/**
 * A value that can be observed: a StateHolder (whose MutableStateFlow holds it) under the name
 * these callers use; update is StateHolder.updateState.
 */
public final class StateCell extends StateHolder {
    public StateCell(Object initial) {
        super(initial);
    }

    public boolean update(Object expected, Object value) {
        return updateState(expected, value);
    }
}
