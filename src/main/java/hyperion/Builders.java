package hyperion;

/** StringBuilder helpers of compiled Kotlin string templates. */
public final class Builders {
    private Builders() {
    }

    /** Appends the value and the closing character, and gives the whole text. */
    public static String appendClosing(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
