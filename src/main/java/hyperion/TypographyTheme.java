package hyperion;

import androidx.compose.ui.text.TextStyle;

/** The text style of the settings screens' labels. */
public final class TypographyTheme {
    public final TextStyle textStyle;

    public TypographyTheme(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
