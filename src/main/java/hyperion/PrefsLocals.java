package hyperion;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local the settings screens read their typed preferences (PrefsHolder) from. */
public final class PrefsLocals {
    public static final ProvidableCompositionLocal<PrefsHolder> localPrefs =
            CompositionLocalKt.staticCompositionLocalOf(PrefsHolder::settings);

    private PrefsLocals() {
    }
}
