/*
 * Holds DEFAULT, one shared zero-length long array that callers can reuse.
 */
package hyperion;

/** Shared long arrays. */
public final class LongArrays {
    public static final long[] DEFAULT = new long[0];

    private LongArrays() {
    }
}
