package hyperion;

/** A pair of values: kind (the first) and VALUE_1 (the second), as Kotlin's Pair. */
public class Wrapper {
    public final Object kind;
    public final Object VALUE_1;

    public Wrapper(Object kind, Object value) {
        this.kind = kind;
        this.VALUE_1 = value;
    }
}
