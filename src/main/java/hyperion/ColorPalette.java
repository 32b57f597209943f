package hyperion;

/** The colours of the settings theme (ColorLocals.LOCAL_COLORS): textColor, a packed Compose colour, 0 for the text style's own. */
public final class ColorPalette {
    public final long textColor;

    public ColorPalette(long textColor) {
        this.textColor = textColor;
    }
}
