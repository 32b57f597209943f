/*
 * Composable toggles that publish colour, spring presets, shape, animated colour and text style as
 * locals to their content. ToggleWithDefaults reads shape, text style and presets from the current
 * locals, then calls Toggle. Both use three-bit change flags per parameter, so each can skip when
 * nothing changed. Each also registers a restart callback so it can recompose with the same
 * arguments.
 */
package hyperion;

public abstract class SwitchComposables {
    /**
     * Built in the static block, provided by Toggle, and consumed by ToggleWithDefaults for its
     * spring presets.
     */
    public static final SchedulerHandle defaultTheme;

    public static final void Toggle(ColorValue colorValue, SpringPresets springPresets, ShapeValue shapeValue, TextStyleValue textStyleValue, LabelContent labelContent, Argument argument, int i) {
        argument.startRestartGroup(904511636);
        int i2;
        // Parameter k owns bits 3k+1 to 3k+3 of the flags. When the caller left a slot blank, it
        // is filled with 4 if the argument changed or 2 if it did not. Slots are 6 for colour, 48
        // for presets, 384 for shape, 3072 for text style and 24576 for label.
        if ((i & 6) == 0) {
            i2 = (argument.changed(colorValue) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= argument.changed(springPresets) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= argument.changed(shapeValue) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= argument.changed(textStyleValue) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= argument.changedInstance(labelContent) ? 16384 : 8192;
        }
        // 9363 masks bit 0 plus every "unchanged" bit, and 9362 means all five arguments are
        // unchanged with bit 0 clear. In that case the second argument is false, and the body can
        // be skipped.
        if (argument.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            argument.startDefaults();
            if ((i & 1) != 0 && !argument.getSkipping()) {
                argument.skipToGroupEnd();
            }
            argument.endDefaults();
            SpringSpecs springSpecs = SpringSpecFactory.create(0.0f, 7, 0L, false);
            long j = colorValue.value;
            boolean colorChanged = argument.changed(j);
            Object rememberedValue = argument.rememberedValue();
            // The animated color is rebuilt whenever the base color changes
            if (colorChanged || rememberedValue == Markers.EMPTY) {
                rememberedValue = new AnimatableValue(j, ColorEquality.create(j, 0.4f, 0.0f, 0.0f, 0.0f, 14));
                argument.updateRememberedValue(rememberedValue);
            }
            AnimatableValue animatableValue = (AnimatableValue) rememberedValue;
            // All six locals are provided together around one composable lambda, so the label
            // content reads them from the composition.
            Interpolators2.provideValues(new ProvidedEntry[]{ColorProviders.INSTANCE.provide(colorValue), SwitchComposables.defaultTheme.provide(springPresets), new ProvidedEntry(androidx.compose.foundation.IndicationKt.getLocalIndication().provides(springSpecs)), ShapeProviders.INSTANCE.provide(shapeValue), StateProviders.INSTANCE.provide(animatableValue), TextStyleProviders.INSTANCE.provide(textStyleValue)}, EmptyStackTrace.composableLambda(-1750539308, new ToggleContent(7, textStyleValue, labelContent), argument), argument, 56);
        } else {
            argument.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = argument.endRestartGroup();
        // A null scope means nothing can recompose this group, so no restart callback is needed.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToggleRestartCallback(colorValue, springPresets, shapeValue, textStyleValue, labelContent, i, 4));
        }
    }

    public static final void ToggleWithDefaults(ColorValue colorValue, ShapeValue shapeValue, TextStyleValue textStyleValue, LabelContent labelContent, Argument composerImpl, int i) {
        composerImpl.startRestartGroup(-449719819);
        // 144 marks the shape and text-style slots as unchanged, because both are filled from
        // locals. The label sits in slot 3, using 2048 if changed and 1024 if not.
        int i2 = (composerImpl.changed(colorValue) ? 4 : 2) | i | 144 | (composerImpl.changedInstance(labelContent) ? 2048 : 1024);
        ShapeValue shapeValue2;
        TextStyleValue textStyleValue2;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composerImpl.startDefaults();
            int i3;
            if ((i & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                // Clearing 1008, which is bits 4 to 9, drops the shape and text-style slots before
                // the flags are passed on.
                i3 = i2 & ~1008;
                shapeValue2 = shapeValue;
                textStyleValue2 = textStyleValue;
            } else {
                shapeValue2 = (ShapeValue) composerImpl.consume(ShapeProviders.INSTANCE);
                textStyleValue2 = (TextStyleValue) composerImpl.consume(TextStyleProviders.INSTANCE);
                i3 = i2 & ~1008;
            }
            composerImpl.endDefaults();
            // Label bits move from slot 3 to Toggle's slot 4 through the shift by 3. For example,
            // 2048 becomes 16384, which Toggle reads as "changed". The colour bits (mask 14) pass
            // through unchanged.
            Toggle(colorValue, (SpringPresets) composerImpl.consume(defaultTheme), shapeValue2, textStyleValue2, labelContent, composerImpl, ((i3 << 3) & 57344) | (i3 & 14));
        } else {
            composerImpl.skipToGroupEnd();
            shapeValue2 = shapeValue;
            textStyleValue2 = textStyleValue;
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures the resolved shape and text style, not just the
            // original arguments.
            endRestartGroup.updateScope(new ToggleRestartCallback(colorValue, shapeValue2, textStyleValue2, labelContent, i, 5));
        }
    }

    static {
        // A factory is registered with Interpolators2, and a second one backs defaultTheme.
        Interpolators2.register(new DefaultValueFactory(8));
        DefaultValueFactory valueProvider = new DefaultValueFactory(9);
        defaultTheme = new SchedulerHandle(valueProvider);
    }
}
