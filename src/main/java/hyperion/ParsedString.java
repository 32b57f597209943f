package hyperion;

/** A string kept as the text it was parsed from. */
public final class ParsedString {
    public final String text;

    public ParsedString(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
