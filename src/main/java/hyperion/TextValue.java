package hyperion;

/** The text of an edit command. */
public final class TextValue {
    public final String content;

    public TextValue(String content) {
        this.content = content;
    }
}
