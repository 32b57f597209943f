package hyperion;

/** Message building: "%s" templates, a prefix before a number, and a mode's table position. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The template with each "%s" replaced by the next argument. */
    public static String format(String template, Object... args) {
        return String.format(template, args);
    }

    /** The prefix followed by the value. */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /** Position of a mode (auto 1, dark 2, light 3) in the when-table: auto 0, dark 1, light 2. */
    public static int resolveMode(int mode) {
        return mode - 1;
    }
}
