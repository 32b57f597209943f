package hyperion;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/** Composition locals of the settings screens: ENABLED tells whether the rows below take input (true unless provided). */
public final class SettingsLocals {
    public static final ProvidableCompositionLocal ENABLED = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> Boolean.TRUE);

    private SettingsLocals() {
    }
}
