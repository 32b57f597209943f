package hyperion;

/** A packed pair of floats (first in the high 32 bits, second in the low), as one long. */
public final class LongHolder {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
