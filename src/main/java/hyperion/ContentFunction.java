/*
 * A two-argument composable lambda whose variant field, fixed by the constructor, picks one of two
 * bodies. Variant 0 draws a label. When enabled, it shows a full-width text field that asks for
 * focus through a remembered FocusRequester and a launched effect, styled from the theme's
 * typography and colors. When disabled, it shows plain text. Variant 1 forwards the four captured
 * values, with recomputed changed flags, to PackedMath.editableLabel. Remembered slots follow one
 * pattern: a slot still equal to Markers.EMPTY is filled once and stored back, so later
 * recompositions reuse the same object.
 */
package hyperion;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;

public final class ContentFunction implements BinaryFunction {
    /**
     * Value 0 selects the drawing body and any other value the forwarding body; only the
     * constructors set it.
     */
    public final int variant;
    public final String key;
    public final String label;
    public final boolean enabled;
    public final ValueFunction content;

    /**
     * Builds the forwarding variant (1).
     */
    public ContentFunction(String key, String label, boolean enabled, ValueFunction content, int constructorFlag) {
        this.variant = 1;
        this.key = key;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
    }

    /**
     * Builds the drawing variant (0).
     */
    public ContentFunction(boolean enabled, String key, ValueFunction content, String label) {
        this.variant = 0;
        this.enabled = enabled;
        this.key = key;
        this.content = content;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0: {
                Argument composer = (Argument) composerArg;
                int changed = (Integer) changedArg;
                // The composer gets the low changed bit and whether the two low bits differ from
                // 2. For example, changed = 2 gives 0 and false. When it declines, the else branch
                // skips the group and keeps the earlier output.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    boolean enabled = this.enabled;
                    String label = this.label;
                    // Enabled: focused text field; disabled: plain text
                    if (enabled) {
                        // The two branches use distinct group keys, so the composer keeps their
                        // slots apart when enabled flips between compositions.
                        composer.startReplaceGroup(775833094);
                        FocusManager host = (FocusManager) composer.consume(ComposerKeys.LOCAL_NODE_HOST);
                        Object slot = composer.rememberedValue();
                        Object emptyMarker = Markers.EMPTY;
                        // On first composition the slot still holds the empty marker, so a new
                        // FocusRequester is created and remembered. Afterwards the same requester
                        // is read back.
                        if (slot == emptyMarker) {
                            slot = new FocusRequester();
                            composer.updateRememberedValue(slot);
                        }
                        FocusRequester holder = (FocusRequester) slot;
                        Object effectSlot = composer.rememberedValue();
                        // The focus effect is also created once and bound to the same remembered
                        // requester.
                        if (effectSlot == emptyMarker) {
                            effectSlot = new FocusRequestEffect(holder, null, 0);
                            composer.updateRememberedValue(effectSlot);
                        }
                        // The effect is keyed on holder, the remembered requester, rather than on
                        // anything that changes per recomposition.
                        EffectRunner.launchEffect(composer, (BinaryFunction) effectSlot, holder);
                        Modifier drawScope = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth, holder);
                        TextStyle inputCursor = ((TypographyTheme) composer.consume(ThemeLocals.TYPOGRAPHY)).bodyStyle;
                        ProvidableCompositionLocal schedulerHandle = ColorLocals.LOCAL_COLORS;
                        // The body typography with the palette's text color merged in becomes the
                        // field's text style.
                        TextStyle cursor = ListRowStyles.merge(inputCursor, ((ColorPalette) composer.consume(schedulerHandle)).textColor, 0L, null, null, 0L, 0, 0L);
                        Listener listener = new Listener(119);
                        boolean hostChanged = composer.changedInstance(host);
                        Object lambdaSlot = composer.rememberedValue();
                        // The callback captures host, so it is rebuilt whenever the focus manager
                        // instance changes, not only on first use.
                        if (hostChanged || lambdaSlot == emptyMarker) {
                            lambdaSlot = new HostCallback(host, 0);
                            composer.updateRememberedValue(lambdaSlot);
                        }
                        ValueFunction valueFn = (ValueFunction) lambdaSlot;
                        ValueWrapper2 wrapper = new ValueWrapper2(valueFn, 47);
                        BorderStyle border = new BorderStyle(((ColorPalette) composer.consume(schedulerHandle)).accentColor);
                        String keyName;
                        // keyName is assigned inside this call, so the same key value goes into
                        // the remembered lambda and into textField below.
                        ClickAction clickAction = ComposableLambdas.rememberLambda(-1196404440, new LambdaDispatcher(3, keyName = this.key, label), composer);
                        TextFields.textField(keyName, this.content, drawScope, false, cursor, listener, wrapper, true, 0, 0, null, null, null, border, clickAction, composer, 102236160, 196608, 15896);
                        // This closes the replace group opened for the enabled branch; each branch
                        // must pair its start with this end.
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(777441250);
                        TextComponent.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Argument composer = (Argument) composerArg;
                ((Integer) changedArg).getClass();
                // The forwarded call gets flags derived from 1, not the caller's changed value.
                int bits = BitUtils.updateChangedFlags(1);
                PackedMath.editableLabel(this.key, this.label, this.enabled, this.content, composer, bits);
                return unit;
            }
        }
    }
}
