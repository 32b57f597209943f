package hyperion;

/** The string templates compiled into builder calls: the builder's text with a value and a closing char appended. */
public final class StringTemplates {
    private StringTemplates() {
    }

    public static String append(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
