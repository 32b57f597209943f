package hyperion;

/** A boxed packed long (an offset). */
public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
