package hyperion;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/** Composition helpers the composables call: Compose runtime's CompositionLocalProvider. */
public final class Interpolators2 {
    private Interpolators2() {
    }

    /** Runs content with value provided (CompositionLocalProvider with one value). */
    public static void apply(ProvidedValue value, Object content, Argument composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }
}
