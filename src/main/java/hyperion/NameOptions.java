package hyperion;

/**
 * The names a JSON reader's selectName looks for (Lottie's JsonReader.Options; Lottie is not on
 * the class path): selectName returns a name's index in strings, or -1.
 */
public final class NameOptions {
    public final String[] strings;

    private NameOptions(String[] strings) {
        this.strings = strings;
    }

    public static NameOptions of(String... strings) {
        return new NameOptions(strings.clone());
    }
}
