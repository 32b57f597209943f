package hyperion;

/** The owner of saveable state under a key. */
public final class StateKeyOwner {
    public final Object key;

    public StateKeyOwner(Object key) {
        this.key = key;
    }
}
