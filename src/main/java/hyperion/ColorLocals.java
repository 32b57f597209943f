package hyperion;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

/** Composition locals of the settings theme: LOCAL_COLORS holds its colours (the text styles' own text colour, a white container and a black accent, the text cursor's, unless provided). */
public final class ColorLocals {
    public static final ProvidableCompositionLocal LOCAL_COLORS = CompositionLocalKt.staticCompositionLocalOf(() -> new ColorPalette(0L, ColorKt.Color(0xFFFFFFFF), ColorKt.Color(0xFF000000)));

    private ColorLocals() {
    }
}
