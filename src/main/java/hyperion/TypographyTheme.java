package hyperion;

import androidx.compose.ui.text.TextStyle;

/**
 * The text styles of the settings screens (ThemeLocals.TYPOGRAPHY): textStyle the labels of the
 * rows, bodyStyle the body text (a field's placeholder), labelStyle the checkbox rows' labels.
 */
public final class TypographyTheme {
    public final TextStyle textStyle;
    public final TextStyle bodyStyle;
    public final TextStyle labelStyle;

    public TypographyTheme(TextStyle textStyle, TextStyle bodyStyle, TextStyle labelStyle) {
        this.textStyle = textStyle;
        this.bodyStyle = bodyStyle;
        this.labelStyle = labelStyle;
    }

    // One style for all text.
    public TypographyTheme(TextStyle textStyle) {
        this(textStyle, textStyle, textStyle);
    }
}
