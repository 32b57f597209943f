/*
 * Composable body that draws one settings row: a slider taking the free width, a 16-wide spacer,
 * and a 56-wide label whose alpha is the float argument. The slider shows the whole-number value
 * held in animatedProgress. Its change callback and its second action are remembered, and each is
 * rebuilt only when expanded or modifier changes. The label text comes from the preference's
 * valueToLabel, given the current value and unit.
 */
package hyperion;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

public final class ContentLambda2 implements ComposeLambda4 {
    /**
     * Key for the remembered change callback; a new value makes the callback be rebuilt.
     */
    public final boolean expanded;
    public final SliderPreference colorScheme;
    public final ValueFunction modifier;
    /**
     * Holds the slider's value, read as an int for both the slider and the label, and captured by
     * both remembered callbacks.
     */
    public final MutableValue animatedProgress;
    public final MutableValue progressState;

    public ContentLambda2(boolean expanded, SliderPreference colorScheme, ValueFunction modifier, MutableValue animatedProgress, MutableValue progressState) {
        this.expanded = expanded;
        this.colorScheme = colorScheme;
        this.modifier = modifier;
        this.animatedProgress = animatedProgress;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object recv, Object p1, Object p2, Object p3) {
        ContentScope boxScope = (ContentScope) recv;
        float paddingValues = (Float) p1;
        Argument composer = (Argument) p2;
        int i = (Integer) p3;
        // Bits 0x30 record whether the float argument changed, 32 if it did and 16 if not; they
        // are computed only when the caller left both clear.
        if ((i & 0x30) == 0) {
            i |= composer.changed(paddingValues) ? 32 : 16;
        }
        // The second argument is false only when bits 16 and 128 are set and bit 1 is clear, e.g.
        // i = 144 (float unchanged), in which case the else branch can skip the whole group.
        if (composer.shouldExecute(
                        i & 1,
                        (i & 145) != 144)) {
            // The enabled flag comes from a composition local, so the slider follows the
            // surrounding settings state.
            boolean booleanValue = (Boolean) composer.consume(SettingsLocals.ENABLED);
            Modifier emptyModifier = ContainerKeys.INSTANCE;
            // The row is padded and then fills the full width; only the second padding value, 4,
            // is non-zero.
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(emptyModifier,
                    0.0F, 4.0F, 0.0F, 0.0F, 13)
                    .then(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth);
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    alignment, composer, 48);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR of its two halves, e.g.
            // 0x0000000100000002 gives 3.
            int i1 = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            kotlin.jvm.functions.Function0 factory = ContainerKeys.CONSTRUCTOR;
            // Row layout node
            composer.startReusableNode();
            // A node is created only on first insertion; on later compositions the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeRegistry.set(composer, ContainerKeys.SET_MEASURE_POLICY, measurePolicy);
            NodeRegistry.set(composer, ContainerKeys.SET_LOCAL_MAP, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = ContainerKeys.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // one.
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), i1)) {
                NodeRegistry.applyPlacement(i1, composer, i1, setKeyHash);
            }
            NodeRegistry.set(composer, ContainerKeys.SET_MODIFIER, materialized);
            MutableValue sliderState = this.animatedProgress;
            // The stored number is truncated to int before it becomes a float, so 3.7 would show
            // as 3.0.
            float sliderValue = ((Number) sliderState.getValue()).intValue();
            boolean expanded = this.expanded;
            boolean changed = composer.changed(expanded);
            Object current = composer.rememberedValue();
            Object empty = Markers.EMPTY;
            // The callback is rebuilt when expanded changes or nothing is remembered yet;
            // otherwise the same instance is reused across recompositions.
            if (changed || current == empty) {
                current = new StateLambda(3, this.progressState,
                        sliderState, expanded);
                composer.updateValue(current);
            }
            ValueFunction onValueChange = (ValueFunction) current;
            // Weight 1 with fill lets the slider take the width left over after the spacer and the
            // label.
            Modifier weight = Modifier.Companion.then(
                    new LayoutWeightElement(1.0f, true));
            SliderPreference f3 = this.colorScheme;
            IntRange range = f3.valueRange;
            float start = range.first;
            float endInclusive = range.last;
            // The preference's integer range becomes a float range for the slider, e.g. 0..100
            // becomes 0.0..100.0.
            kotlin.ranges.ClosedFloatingPointRange sizeValue = kotlin.ranges.RangesKt.rangeTo(start,
                    endInclusive);
            ValueFunction modifier3 = this.modifier;
            boolean changed3 = composer.changed(
                    modifier3);
            Object current3 = composer.rememberedValue();
            // Same remember pattern, keyed on modifier only; the action also captures sliderState.
            if (changed3 || current3 == empty) {
                current3 = new SettingsAction(modifier3,
                        sliderState, 2);
                composer.updateValue(current3);
            }
            SliderComponent.slider(sliderValue, onValueChange,
                    weight,
                    booleanValue,
                    sizeValue,
                    (Task) current3, null, null, composer, 0);
            Spacers.spacer(composer,
                    androidx.compose.foundation.layout.SizeModifiers.width(
                            emptyModifier, 16.0F));
            String str;
            // The label is recomputed from the current int value on each recomposition and is not
            // remembered.
            str = (String) f3.valueToLabel.invoke(
                            ((Number) sliderState.getValue()).intValue(),
                            f3.unit);
            // A fixed width of 56 keeps the slider's width steady as the label text changes.
            Modifier labelModifier = ModifierEffects.alpha(
                    androidx.compose.foundation.layout.SizeModifiers.width(
                            emptyModifier, 56.0F), paddingValues);
            TextComponent.text(str, labelModifier, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 1, 0,
                    ((TypographyTheme) composer.consume(ThemeLocals.TYPOGRAPHY)).labelStyle,
                    composer, 0, 24576,
                    113660);
            // Ends the row node begun by startReusableNode and must pair with it.
            composer.finish(true);
        } else {
            // Skipped path: the row emitted earlier is kept as it was.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
