package hyperion;

public final class StateHolder {
    public final StateSource source;

    public StateHolder(int activatedValue) {
        // The source wraps a new IndexedState built from activatedValue.
        source = InputUtils.wrap(new IndexedState(activatedValue));
    }
}
