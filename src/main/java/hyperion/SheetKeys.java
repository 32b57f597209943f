package hyperion;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local that carries the edit sheet's colours (a SheetValue). */
public final class SheetKeys {
    public static final ProvidableCompositionLocal CURRENT = CompositionLocalKt.staticCompositionLocalOf(() -> SheetValue.LIGHT);

    private SheetKeys() {
    }
}
