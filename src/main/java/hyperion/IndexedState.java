package hyperion;

/** An index held as a state's value (StateHolder wraps one in its state source). */
public final class IndexedState {
    public final int index;

    public IndexedState(int index) {
        this.index = index;
    }
}
