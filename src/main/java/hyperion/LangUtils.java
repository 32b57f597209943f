package hyperion;

/** Small language helpers shared by the hyperion classes. */
public final class LangUtils {
    private LangUtils() {
    }

    /** The ordinal of an enum stored as an int (ordinal + 1, 0 for none). */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    /** prefix, first index, infix, second index, joined into one message. */
    public static String concatIndices(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }
}
