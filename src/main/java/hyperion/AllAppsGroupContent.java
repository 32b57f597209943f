/*
 * Renders an all-apps group section through a compose-style runtime, with one class filling three
 * roles chosen by variant. Variant 0 draws a colored surface whose corner shape depends on preview
 * mode, and its content is a remembered instance of variant 2. Variant 2 lays out a row holding a
 * "Private" label, optional icon buttons tied to the state's intent senders, and a trailing action
 * button. Variant 1 forwards to state.apply. Each call takes an Argument and an Integer flags
 * value and returns UnitValue.INSTANCE; all variants share the LoadingView in state.
 */
package hyperion;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.IntentSender;
import android.content.res.Resources;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import projekt.launcher.R;

public final class AllAppsGroupContent implements BinaryFunction {
    /**
     * Picks the branch of invoke: 0 and 1 have their own cases, and any other value falls through
     * to the default row layout.
     */
    public final int variant;
    public final LoadingView state;

    public AllAppsGroupContent(LoadingView state, int variant, byte marker) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Whatever variant is passed, this constructor stores 1, so its instances always take the
     * state.apply branch; the three-argument form keeps the given value.
     */
    public AllAppsGroupContent(LoadingView state, int variant) {
        this.variant = 1;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument0, Object argument1) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        final LoadingView state = this.state;
        switch (variant) {
            case 0: {
                final Argument argument;
                argument = (Argument) argument0;
                int flags = ((Integer) argument1).intValue();
                // shouldSkip receives bit 0 of the flags and whether the low two bits differ from
                // 2; composition happens only when it returns true, otherwise the whole group is
                // skipped to its end.
                if (argument.shouldSkip(flags & 1, (flags & 3) != 2)) {
                    final Density density = (Density) argument.consume(ComposerKeys.LocalDensity);
                    final Resources resources = ((Context) argument.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
                    // Converts the pixel dimension to density-independent units, e.g. 48 px at
                    // density 3.0 gives a 16 radius, which is then used for every rounded corner.
                    float radius = resources.getDimension(R.dimen.all_apps_recycler_view_decorator_group_radius) / density.getDensity();
                    final PixelCorner radiusPx = new PixelCorner(radius);
                    final long color = ((ColorPalette) argument.consume(ColorLocals.LOCAL_COLORS)).containerColor;
                    final GroupShape shape;
                    // Outside of preview mode only the top corners are rounded
                    if (state.isPreview == false) {
                        final CornerSize squareCorner = CornerSizeKt.getZeroCornerSize();
                        shape = new GroupShape(radiusPx, radiusPx, squareCorner, squareCorner);
                    } else {
                        GroupShape defaultShape = GroupShapes.defaultShape;
                        // In preview mode all four corners use the same radius.
                        shape = new GroupShape(radiusPx, radiusPx, radiusPx, radiusPx);
                    }
                    // The surface gets 16 of top padding and the container color; its content is a
                    // variant-2 instance remembered under a fixed key, so the row shares this
                    // state.
                    SurfaceContainer.show(androidx.compose.foundation.layout.PaddingModifiers.padding(ContainerKeys.modifierKey, 0.0F, 16.0F, 0.0F, 0.0F, 13), shape, color, 0L, 0.0F, MeasurePolicy.remember(309413270, new AllAppsGroupContent(state, 2, (byte) 0), argument), argument, 12582918, 120);
                } else {
                    argument.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                final Argument argument2;
                argument2 = (Argument) argument0;
                ((Integer) argument1).intValue();
                // The flags value is read but does not affect this branch.
                state.apply(BitUtils.forIndex(1), argument2);
                return unitValue;
            }
            default: {
                final Argument argument3;
                argument3 = (Argument) argument0;
                int flags2 = ((Integer) argument1).intValue();
                if (argument3.shouldSkip(flags2 & 1, (flags2 & 3) != 2)) {
                    // The row fills the available width, padded by 12 and 8, and its children
                    // start at the leading edge, centered vertically.
                    final Modifier paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth, 12.0F, 8.0F);
                    final Alignment.Vertical colorScheme = Alignment.Companion.getCenterVertically();
                    final androidx.compose.ui.layout.MeasurePolicy textStyle = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), colorScheme, argument3, 48);
                    // Folds the 64-bit textSizeRaw into an int by XOR-ing its high and low halves,
                    // e.g. 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (argument3.textSizeRaw ^ argument3.textSizeRaw >>> 32);
                    final CompositionLocalMap config = argument3.currentLocalMap();
                    final Modifier motion = ModifierMaterializer.materialize(argument3, paddedModifier);
                    final Function0 defaults = ContainerKeys.CONSTRUCTOR;
                    // Starts the row node; when the Argument is invalid a new node is built from
                    // the constructor, otherwise the existing one is reused before its properties
                    // are updated below.
                    argument3.captureView();
                    if (argument3.isInvalid) {
                        argument3.restoreView(defaults);
                    } else {
                        argument3.useNode();
                    }
                    NodeRegistry.update(argument3, ContainerKeys.SET_MEASURE_POLICY, textStyle);
                    NodeRegistry.update(argument3, ContainerKeys.SET_LOCAL_MAP, config);
                    final Function2 slot = ContainerKeys.SET_KEY_HASH;
                    // The key hash is written only when the node is new or the stored slot no
                    // longer matches, which avoids redundant placement updates.
                    if (argument3.isInvalid || !ColorUtil.equalsNullable(argument3.nextSlot(), keyHash)) {
                        NodeRegistry.applyPlacement(keyHash, argument3, keyHash, slot);
                    }
                    NodeRegistry.update(argument3, ContainerKeys.SET_MODIFIER, motion);
                    final long duration = ((ColorPalette) argument3.consume(ColorLocals.LOCAL_COLORS)).textColor;
                    final TextStyle contentStyle = ((TypographyTheme) argument3.consume(ThemeLocals.TYPOGRAPHY)).textStyle;
                    final ContainerKeys containerModifier = ContainerKeys.modifierKey;
                    // The label uses the palette's text color, the theme's text style, and 4 of
                    // leading padding.
                    TextComponent.text("Private", androidx.compose.foundation.layout.PaddingModifiers.padding(containerModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), duration, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, contentStyle, argument3, 54, 0, 131064);
                    // A weight-1 filling element takes the leftover width, pushing the buttons
                    // that follow to the trailing end.
                    ContentDecorationFlags.apply(argument3, new LayoutWeightElement(1.0F, true));
                    final IntentSender primary = state.primarySender;
                    final IntentSender secondary = state.secondarySender;
                    final Object finalSlot = Markers.EMPTY;
                    // Icon buttons appear only outside preview mode; each absent button still
                    // opens and closes an empty group so the group structure stays the same
                    // whichever senders are set.
                    if (state.isPreview == false) {
                        argument3.startGroup(1458385002);
                        if (secondary != null) {
                            argument3.startGroup(1458424062);
                            final boolean invalid = argument3.changed(state);
                            Object writable = argument3.nextSlot();
                            // The click handler is cached in a slot and rebuilt only when state
                            // changed or the slot still holds the empty marker, so recomposition
                            // reuses the same handler.
                            if (invalid == true || writable == finalSlot) {
                                writable = new StateAction(state, 0);
                                argument3.updateSlot(writable);
                            }
                            EffectRunner.run((ClickHandler) writable, null, false, null, null, FrameHelper.secondaryIcon, argument3, 1572864);
                            argument3.endGroup(false);
                        } else {
                            argument3.startGroup(1458779632);
                            argument3.endGroup(false);
                        }
                        if (primary != null) {
                            argument3.startGroup(1458849754);
                            final boolean invalid2 = argument3.changed(state);
                            Object writable2 = argument3.nextSlot();
                            if (invalid2 == true || writable2 == finalSlot) {
                                writable2 = new StateAction(state, 1);
                                argument3.updateSlot(writable2);
                            }
                            EffectRunner.run((ClickHandler) writable2, null, false, null, null, FrameHelper.primaryIcon, argument3, 1572864);
                            argument3.endGroup(false);
                        } else {
                            argument3.startGroup(1459209168);
                            argument3.endGroup(false);
                        }
                        // A 4-wide spacer follows the icons only when at least one of them was
                        // emitted.
                        if (secondary == null && primary == null) {
                            argument3.startGroup(1459383760);
                            argument3.endGroup(false);
                        } else {
                            argument3.startGroup(1459303036);
                            ContentDecorationFlags.apply(argument3, androidx.compose.foundation.layout.SizeModifiers.width(containerModifier, 4.0F));
                            argument3.endGroup(false);
                        }
                        argument3.endGroup(false);
                    } else {
                        argument3.startGroup(1459405584);
                        argument3.endGroup(false);
                    }
                    // The trailing button's handler uses the same slot caching, with StateAction
                    // index 2 against 0 and 1 for the secondary and primary icons.
                    final boolean invalid3 = argument3.changed(state);
                    Object writable3 = argument3.nextSlot();
                    if (invalid3 == true || writable3 == finalSlot) {
                        writable3 = new StateAction(state, 2);
                        argument3.updateSlot(writable3);
                    }
                    // Rendered in every non-skipped pass, preview or not, with 8 of padding on
                    // each side and remembered StateContent built from the shared state.
                    ActionButton.render((ClickHandler) writable3, null, false, null, null, null, new ContentPadding(8.0F, 8.0F, 8.0F, 8.0F), MeasurePolicy.remember(2018193090, new StateContent(8, state), argument3), argument3, 817889280, 382);
                    // Closes the row node opened by captureView above.
                    argument3.endGroup(true);
                } else {
                    argument3.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
