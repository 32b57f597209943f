package hyperion;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composition helpers the composables call: Compose runtime's CompositionLocalProvider, Compose
 * animation's Crossfade, and Compose's lerp of ints.
 */
public final class Interpolators2 {
    private Interpolators2() {
    }

    /** Runs content with value provided (CompositionLocalProvider with one value). */
    public static void apply(ProvidedValue value, Object content, Argument composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }

    /** Crossfade: content shows targetState, and a change of it fades the old content out. */
    public static void invoke(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content, Argument composer, int changed) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, 0);
    }

    /** Crossfade under the name the settings' colour list calls it by; a null argument stands for its default. */
    public static void show(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content, Argument composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (animationSpec == null ? 4 : 0) | (label == null ? 8 : 0);
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    /** The int fraction of the way from start to stop, rounded (Compose's lerp). */
    public static int lerp(float fraction, int start, int stop) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    /** Runs content with entry's value provided (CompositionLocalProvider with one value). */
    public static void dispatch(ProvidedEntry entry, Object content, Argument composer, int changed) {
        apply(entry.value, content, composer, changed);
    }

    /** Runs content with the given values provided (CompositionLocalProvider with several values). */
    public static void provideValues(ProvidedEntry[] values, Object content, Argument composer, int changed) {
        ProvidedValue[] provided = new ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = values[i].value;
        }
        CompositionLocalKt.CompositionLocalProvider(provided, (Function2) content, composer, changed);
    }

    /** A static composition local whose value, where none is provided, comes from defaultFactory (staticCompositionLocalOf). */
    public static SchedulerHandle register(Task defaultFactory) {
        return new SchedulerHandle(defaultFactory);
    }
}
