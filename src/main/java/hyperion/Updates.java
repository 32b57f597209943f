package hyperion;

/** Names the JSON reader's token ints (see JsonReader.peek) for messages. */
public final class Updates {
    private static final String[] NAMES = {"BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT",
            "NAME", "STRING", "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    private Updates() {
    }

    public static String describe(int token) {
        return NAMES[token - 1];
    }
}
