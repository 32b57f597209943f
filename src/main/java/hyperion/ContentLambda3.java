/*
 * Composable content lambda whose four-argument invoke renders one of two bodies, chosen by the
 * mode set at construction. Mode 0 treats the value argument as a page index and shows that page's
 * list from the repository's flows. Every other mode draws a slider row bound to a float state,
 * next to a fixed-width formatted label. Both paths first merge the value's change state into the
 * changed bits, then either emit content or skip the whole group.
 */
package hyperion;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public final class ContentLambda3 implements ComposeLambda4 {
    /**
     * Selects the branch in invoke: 0 is the paged list and any other value is the slider row;
     * model, scope and extra are cast to different types in each branch.
     */
    public final int mode;
    public final Object model;
    public final Action1 scope;
    public final Object extra;

    public ContentLambda3(Object model, Action1 scope, Object extra, int mode) {
        this.mode = mode;
        this.model = model;
        this.scope = scope;
        this.extra = extra;
    }

    /**
     * Casts the captured fields for the current mode and folds the value argument's change into
     * the changed mask, then returns the unit value whether it composed or skipped; changedArg
     * must be an Integer.
     */
    @Override
    public final Object invoke(Object scopeArg, Object valueArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        int unchangedBits = 16;
        boolean falseFlag = false;
        Object extra = this.extra;
        Action1 scope = this.scope;
        Object model = this.model;
        switch (mode) {
            case 0:
                {
                    LauncherRepository screenModel = (LauncherRepository) model;
                    kotlin.jvm.functions.Function0 itemAction = (kotlin.jvm.functions.Function0) extra;
                    ContentScope ownerScope = (ContentScope) scopeArg;
                    int page = (Integer) valueArg;
                    Argument composer = Argument.of(composerArg);
                    int changed = (Integer) changedArg;
                    // When neither bit of 0x30 is set, the caller supplied no change state for the
                    // value, so the composer is asked and 32 (changed) or 16 (same) is ORed in;
                    // for example, changed 0 with an unchanged page becomes 16.
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changedInt(page) ? 32 : unchangedBits;
                    }
                    // The second argument is false only when bits 128 and 16 are set and bit 1 is
                    // clear: changed 16 gives 16 & 0x91 = 16, so true, while changed 144 gives
                    // exactly 144, so false; the low bit is passed separately.
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                        // One group per page index
                        if (page != 0) {
                            if (page != 1) {
                                if (page != 2) {
                                    // Any page other than 0, 1 or 2, negative ones included, opens
                                    // and closes an empty group and draws nothing.
                                    composer.startReplaceGroup(-97523273);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-97837613);
                                    // Page 2 reads no list from the repository; only the scope and
                                    // the item action reach the renderer.
                                    ListRows.renderItems(scope, itemAction, composer, 0);
                                    composer.end(false);
                                }
                            } else {
                                // Page 1 collects the shortcut entries flow through the composer
                                // and passes its current value, cast to a List, to the grouped
                                // renderer.
                                composer.startReplaceGroup(-98345765);
                                ListRows.renderGroups((List) FlowStates.collect(screenModel.shortcutEntries,
                                        composer).getValue(), scope, itemAction, composer, 0);
                                composer.end(false);
                            }
                        } else {
                            // Page 0 does the same with the app entries flow, but uses the
                            // single-list renderer.
                            composer.startReplaceGroup(-98817337);
                            ListRows.renderSingle((List) FlowStates.collect(screenModel.appEntries,
                                    composer).getValue(), scope, itemAction, composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any mode other than 0 lands here: model is the slider setting, extra holds
                    // the float value state, and the value argument is the alpha applied to the
                    // label.
                    SliderSetting setting = (SliderSetting) model;
                    ValueState sliderValue = (ValueState) extra;
                    ContentScope ownerScope = (ContentScope) scopeArg;
                    float alpha = (Float) valueArg;
                    Argument composer = Argument.of(composerArg);
                    int changed = (Integer) changedArg;
                    if ((changed & 0x30) == 0) {
                        // Same 32/16 merge as the page branch, but keyed on the alpha float.
                        changed |= composer.changed(alpha) ? 32 : unchangedBits;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144 ? true : falseFlag)) {
                        // Read on each run, so the slider's enabled flag follows the nearest
                        // provided settings value.
                        boolean enabled = (Boolean) composer.consume(SettingsLocals.ENABLED);
                        Modifier modifier = ContainerKeys.INSTANCE;
                        // Pads the base modifier with the given values and then makes the row fill
                        // the available width.
                        Modifier paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(modifier,
                                0.0F, 4.0F, 0.0F, 0.0F, 13)
                                .then(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Children are laid out from the start edge and centered vertically.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                centerVertically, composer, 48);
                        long keyHashLong = composer.compoundKeyHash;
                        // Folds the 64-bit compound key into an int by XORing its halves:
                        // 0x1_00000002 gives 1 ^ 2 = 3.
                        int keyHash = (int) (keyHashLong ^ keyHashLong >>> 32);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ContentFlags.INSTANCE.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = ContainerKeys.CONSTRUCTOR;
                        // An existing row node is reused when the composer is not inserting; only
                        // a fresh insertion builds one from the factory.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, local map and modifier are set on the node on every
                        // run.
                        NodeRegistry.set(composer,
                                ContainerKeys.SET_MEASURE_POLICY, measurePolicy);
                        NodeRegistry.set(composer, ContainerKeys.SET_LOCAL_MAP, localMap);
                        kotlin.jvm.functions.Function2 setKeyHash = ContainerKeys.SET_KEY_HASH;
                        // The key hash is written only on insertion or when the remembered value
                        // differs from it.
                        if (composer.inserting
                                || !ColorUtil.valueEquals(composer.rememberedValue(), keyHash)) {
                            NodeRegistry.applyPlacement(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeRegistry.set(composer, ContainerKeys.SET_MODIFIER, materialized);
                        float currentValue = ((Number) sliderValue.getValue()).floatValue();
                        // Each remembered slot is read, and written back when needed, before the
                        // next one is touched, so the onChange and onFinish reads stay in this
                        // order.
                        Object onChange = composer.rememberedValue();
                        Object emptyMarker = Markers.EMPTY;
                        // The value-change callback is built once, when the slot still holds the
                        // empty marker, and is reused afterwards.
                        if (onChange == emptyMarker) {
                            onChange = new FloatStateLambda(sliderValue, 10);
                            composer.updateRememberedValue(onChange);
                        }
                        Action1 onValueChange = (Action1) onChange;
                        // Weight 1 with fill true gives the slider the width left over after the
                        // 8-wide spacer and the 56-wide label.
                        Modifier weightModifier = Modifier.Companion.then(new LayoutWeightElement(1.0F,
                                true));
                        kotlin.ranges.ClosedFloatingPointRange valueRange = setting.valueRange;
                        boolean scopeChanged = composer.changedInstance(scope);
                        Object onFinish = composer.rememberedValue();
                        // The finish callback captures scope, so it is rebuilt whenever the scope
                        // instance changes, not only on the first run.
                        if (scopeChanged || onFinish == emptyMarker) {
                            onFinish = new SettingsAction(scope, sliderValue, 1);
                            composer.updateRememberedValue(onFinish);
                        }
                        // The slider shows the value read above, and its changes go through the
                        // remembered callback.
                        SliderComponent.slider(currentValue, onValueChange, weightModifier,
                                enabled, valueRange, (kotlin.jvm.functions.Function0) onFinish, null, null, composer, 48);
                        Spacers.spacer(composer,
                                androidx.compose.foundation.layout.SizeModifiers.width(modifier,
                                8.0F));
                        // The label reads the state again and formats it with the setting's
                        // formatter and argument; its width is fixed at 56 and its opacity comes
                        // from the alpha argument.
                        TextComponent.text((String) setting.formatter.format(((Number) sliderValue.getValue())
                                .floatValue(), setting.formatArgument),
                                ModifierEffects.alpha(androidx.compose.foundation.layout.SizeModifiers.width(modifier,
                                56.0F), alpha), 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0,
                                false, 1, 0,
                                ((TypographyTheme) composer.consume(ThemeLocals.TYPOGRAPHY)).textStyle,
                                composer, 0, 24576, 113660);
                        // Closes the row node opened by startReusableNode; unlike the page groups,
                        // this call passes true.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
