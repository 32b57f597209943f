/*
 * Holds one set of sheet-related values and, through invoke, runs one of three composable bodies
 * chosen by branch. Branch 0 reads the current sheet value, provides it through
 * CodecHolderAlt.codec and nests a copy of itself with branch 1 as the content. Branch 1 animates
 * between LoadStage targets with AnimatedContent and draws each one with an IconPackRow. Any other
 * branch passes every field to ShadowElevationMath.render. The first constructor takes the branch
 * from its last argument, the second always uses 2, and invoke casts the Object fields back to the
 * types the matching constructor stored.
 */
package hyperion;

import android.graphics.drawable.Drawable;

import projekt.launcher.views.EditBottomSheet;

public final class SheetContentLambda implements BinaryFunction {
    /**
     * Selects the invoke body: 0 and 1 need the first constructor's values, and every other value
     * runs the default body, which the second constructor always selects.
     */
    public final int branch;
    /**
     * The Object fields hold different types depending on the constructor, and invoke casts them
     * back per branch, so a branch must match the constructor that filled them.
     */
    public final Object owner;
    public final Object icon;
    public final Object label;
    public final Object enterSpec;
    public final Object exitSpec;
    public final Object transition;
    public final boolean expanded;
    public final Object sheet;
    public final Object onDismiss;
    public final Object stateHolder;
    public final Object holder;

    /**
     * The branch comes from the last argument; the third ValueFunction is stored as onDismiss and
     * the MutableValue as holder.
     */
    public SheetContentLambda(LoadStage loadStage, Drawable drawable, String str, ValueFunction valueFunction, ValueFunction valueFunction2, Task task, boolean z, EditBottomSheet editBottomSheet, ValueFunction valueFunction3, ComposableLambda sheetStateHolder, MutableValue mutableValue, int i) {
        this.branch = i;
        this.owner = loadStage;
        this.icon = drawable;
        this.label = str;
        this.enterSpec = valueFunction;
        this.exitSpec = valueFunction2;
        this.transition = task;
        this.expanded = z;
        this.sheet = editBottomSheet;
        this.onDismiss = valueFunction3;
        this.stateHolder = sheetStateHolder;
        this.holder = mutableValue;
    }

    /**
     * Always sets branch 2; the size argument is not stored.
     */
    public SheetContentLambda(SheetOwner owner, LayoutDecoration icon, ContentState label, CacheSource enterSpec, ExitSpec exitSpec, DismissCallback onDismiss, boolean expanded, CodecBridge transition, EditSheetState sheet, ActionHost stateHolder, ClickAction holder, int size) {
        this.branch = 2;
        this.owner = owner;
        this.icon = icon;
        this.label = label;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.transition = transition;
        this.sheet = sheet;
        this.stateHolder = stateHolder;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object argument, Object changed) {
        switch (branch) {
            case 0: {
                Argument argument2 = (Argument) argument;
                int int16 = ((Integer) changed).intValue();
                int defaultFlags = EditBottomSheet.defaultFlags;
                // shouldExecute receives the low bit of the changed flags and whether the low two
                // bits differ from 2; e.g. changed 6 gives 0 and false, and changed 1 gives 1 and
                // true. When it returns false, the body is skipped with skipToGroupEnd.
                if (argument2.shouldExecute(int16 & 1, (int16 & 3) != 2)) {
                    androidx.compose.runtime.ProvidableCompositionLocal codecHandle = CodecHolderAlt.codec;
                    // Reads the current sheet value from the composition so its long can be
                    // provided through CodecHolderAlt.codec to the nested content.
                    long long11 = ((SheetValue) argument2.consume(SheetKeys.CURRENT)).value;
                    // The nested content is a copy of this lambda with the same fields but branch
                    // 1, so branch 0 only wraps branch 1 with the provided value.
                    Interpolators2.apply(codecHandle.provides(new ColorEquality(long11)), EmptyStackTrace.wrap(-1328219560, new SheetContentLambda((LoadStage) this.owner, (Drawable) this.icon, (String) this.label, (ValueFunction) this.enterSpec, (ValueFunction) this.exitSpec, (Task) this.transition, this.expanded, (EditBottomSheet) this.sheet, (ValueFunction) this.onDismiss, (ComposableLambda) this.stateHolder, (MutableValue) this.holder, 1), argument2), argument2, 56);
                } else {
                    argument2.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                Argument argument2 = (Argument) argument;
                int changedFlags = ((Integer) changed).intValue();
                int defaultFlags = EditBottomSheet.defaultFlags;

                if (argument2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Size changes of the animated content are animated by this modifier.
                    androidx.compose.ui.Modifier decoration = androidx.compose.animation.AnimationComposables.animateContentSize(ContainerKeys.DEFAULT, null, 3);

                    Object rememberedValue = argument2.rememberedValue();
                    // Markers.EMPTY means nothing is remembered yet, so the dispatcher is created
                    // on the first composition and the same instance goes to AnimatedContent on
                    // every recomposition.
                    if (rememberedValue == Markers.EMPTY) {
                        rememberedValue = new LauncherTaskDispatcher(20);
                        argument2.updateRemembered(rememberedValue);
                    }

                    // The target state is the LoadStage held in owner, and each target is drawn by
                    // an IconPackRow built from the remaining fields.
                    androidx.compose.animation.AnimationComposables.AnimatedContent((LoadStage) this.owner, decoration,
            (ValueFunction) rememberedValue, null, "anim", null,
            EmptyStackTrace.wrap(2033213933, new IconPackRow((Drawable) this.icon, (String) this.label, (ValueFunction) this.enterSpec, (ValueFunction) this.exitSpec, (Task) this.transition, this.expanded, (EditBottomSheet) this.sheet, (ValueFunction) this.onDismiss, (ComposableLambda) this.stateHolder, (MutableValue) this.holder), argument2), argument2, 1597824);
                } else {
                    argument2.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            default: {
                Argument argument2 = (Argument) argument;
                ((Integer) changed).intValue();
                int argbMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                // Passes every field, cast to the second constructor's types, together with the
                // composer.
                ShadowElevationMath.render((SheetOwner) this.owner, (LayoutDecoration) this.icon, (ContentState) this.label, (CacheSource) this.enterSpec, (ExitSpec) this.exitSpec, (DismissCallback) this.onDismiss, this.expanded, (CodecBridge) this.transition, (EditSheetState) this.sheet, (ActionHost) this.stateHolder, (ClickAction) this.holder, argument2, argbMask);
                return UnitValue.INSTANCE;
            }
        }
    }
}
