package hyperion;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Composition locals of the settings theme: LOCAL_COLORS holds its colours (the text styles' own unless provided). */
public final class ColorLocals {
    public static final ProvidableCompositionLocal LOCAL_COLORS = CompositionLocalKt.staticCompositionLocalOf(() -> new ColorPalette(0L));

    private ColorLocals() {
    }
}
