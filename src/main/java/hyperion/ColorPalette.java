package hyperion;

/**
 * The colours of the settings theme (ColorLocals.LOCAL_COLORS), packed Compose colours: textColor,
 * 0 for the text style's own; containerColor, the surface behind grouped rows; accentColor, the
 * colour of a text field's cursor.
 */
public final class ColorPalette {
    public final long textColor;
    public final long containerColor;
    public final long accentColor;

    public ColorPalette(long textColor, long containerColor, long accentColor) {
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.accentColor = accentColor;
    }
}
