/*
 * Holds seven theme colours as immutable fields, each a long in Compose's packed colour form; the
 * constructor only stores them.
 */
package hyperion;

/**
 * The theme's colours, built from the palette (InputUtils.create), each a packed Compose colour.
 */
public final class ElevationInput {
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long backgroundColor;
    public final long surfaceColor;
    public final long textColor;
    public final long accentColor;

    /**
     * All seven parameters share the type long, so arguments passed in the wrong order still
     * compile but silently swap the theme's colours.
     */
    public ElevationInput(long primaryColor, long secondaryColor, long tertiaryColor, long backgroundColor,
                          long surfaceColor, long textColor, long accentColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.backgroundColor = backgroundColor;
        this.surfaceColor = surfaceColor;
        this.textColor = textColor;
        this.accentColor = accentColor;
    }
}
