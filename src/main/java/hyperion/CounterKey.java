package hyperion;

/** A key of a CounterState: its id is what the counter's bits 27-30 hold while this key holds it. */
public final class CounterKey {
    public final int id;

    public CounterKey(int id) {
        this.id = id;
    }
}
