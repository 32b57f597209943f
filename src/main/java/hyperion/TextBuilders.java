package hyperion;

/** String building helpers. */
public final class TextBuilders {
    private TextBuilders() {
    }

    // prefix, the value, then suffix, in a builder the caller may go on appending to.
    public static StringBuilder surround(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
