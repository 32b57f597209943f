package hyperion;

/** The JSON reader's token ints (see JsonReader.peek) as their enum ordinal, 0 for BEGIN_ARRAY. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int token) {
        return token - 1;
    }
}
