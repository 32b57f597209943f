package hyperion;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

/** Composition locals of the theme: TYPOGRAPHY holds the label text style (Compose's default style unless provided). */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal TYPOGRAPHY = CompositionLocalKt.staticCompositionLocalOf(() -> new TypographyTheme(TextStyle.Companion.getDefault()));

    private ThemeLocals() {
    }
}
