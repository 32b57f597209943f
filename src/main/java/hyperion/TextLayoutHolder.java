package hyperion;

/**
 * The layout state of a text field (Compose's LegacyTextFieldState): what it lays out and the
 * last layout result, null until the text has been laid out.
 */
public final class TextLayoutHolder {
    public final TextDelegate source;
    public LayoutLine layout;

    public TextLayoutHolder(TextDelegate source) {
        this.source = source;
    }

    public LayoutLine getLayout() {
        return layout;
    }
}
