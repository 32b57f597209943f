package hyperion;

/** The message of a list index out of range: prefix, index, middle, size ("Index:3, Size:2"). */
public final class IndexMessages {

    private IndexMessages() {
    }

    /** The recipe byte names the concatenation the callers share; the parts always go in this order. */
    public static String format(int size, int index, byte recipe, String prefix, String middle) {
        return prefix + index + middle + size;
    }
}
