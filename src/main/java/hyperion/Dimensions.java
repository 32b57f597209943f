package hyperion;

/**
 * A boxed packed long (Compose's TextRange: start in the high 32 bits, end in the low 32; also a
 * boxed duration). The constants are read only to load the class.
 */
public final class Dimensions {
    public static final int INITIAL = 0;
    public static final int EMPTY = 0;

    public final long value;

    public Dimensions(long value) {
        this.value = value;
    }
}
