package hyperion;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * A slider for a float setting, built on Compose foundation: a box that draws the track up to
 * value and sets the value under the finger while it is touched or dragged (onValueChange), then
 * calls onValueChangeFinished. colors and interactionSource are the slots a themed slider takes;
 * this one draws in the settings' own colours.
 */
public final class SliderComponent {
    private SliderComponent() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, Function0 onValueChangeFinished, Object colors, Object interactionSource,
            Composer composer, int changed) {
        float start = ((Number) valueRange.getStart()).floatValue();
        float end = ((Number) valueRange.getEndInclusive()).floatValue();
        float fraction = end == start ? 0.0F : (value - start) / (end - start);
        BoxKt.Box(modifier.then(ListRowStyles.slider(fraction, enabled, valueRange, onValueChange, onValueChangeFinished)),
                composer, 0);
    }
}
