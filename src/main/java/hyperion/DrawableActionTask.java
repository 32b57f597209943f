/*
 * Gives three composable bodies one two-argument entry point, chosen by kind, which the
 * constructor used fixes at 0, 1 or 2. invoke takes a composer-like Argument and an int of change
 * flags, casts payload, extra and items back to the types that kind stored, and returns
 * UnitValue.INSTANCE. Kind 0 drives an edit sheet from remembered state, kind 1 builds a labeled
 * section, and kind 2 delegates to drawableActionRow.
 */
package hyperion;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.List;

import projekt.launcher.views.EditBottomSheet;

public final class DrawableActionTask implements BinaryFunction
{
    // selects which content invoke renders; set by the constructor used
    public final int kind;
    public final Task listener;
    public final boolean enabled;
    public final ValueFunction target;
    public final String label;
    public final Object payload;
    public final Object extra;
    public final Object items;

    /**
     * Kind 2: payload is the row's Drawable, and extra and items are the two further Tasks.
     */
    public DrawableActionTask(final Drawable payload, final String label, final Task listener, final ValueFunction target, final Task extra, final boolean enabled, final Task items, final int n) {
        this.kind = 2;
        this.payload = payload;
        this.label = label;
        this.listener = listener;
        this.target = target;
        this.extra = extra;
        this.enabled = enabled;
        this.items = items;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 1: {
                final Argument argument = (Argument)o;
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2, so flags of 2 give (0, false); when it declines, skipToGroupEnd skips the
                // group.
                if (argument.shouldExecute((int)o2 & 0x1, ((int)o2 & 0x3) != 0x2)) {
                    final boolean enabled = this.enabled;
                    final String label = this.label;
                    final ValueFunction target = this.target;
                    // The label content shows the string kept in payload, while the items content
                    // gets the ValueFunction kept in extra and the List kept in items.
                    final MeasurePolicy labelContent = EmptyStackTrace.composableLambda(-1874760128, new LabeledContent(enabled, label, target, (String)this.payload), argument);
                    final MeasurePolicy itemsContent = EmptyStackTrace.composableLambda(342558038, new ItemsContent(this.enabled, this.label, (ValueFunction)this.extra, target, (List)this.items), argument);
                    IconPackSectionKt.labeledSection(labelContent, this.listener, itemsContent, argument, 390, 0);
                }
                else {
                    argument.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                final Argument argument2 = (Argument)o;
                final int intValue = (int)o2;
                final int n = EditBottomSheet.defaultFlags;
                if (argument2.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Object o3;
                    // Markers.EMPTY means nothing is remembered yet, so the text is seeded from
                    // this.label only then; afterwards the remembered state wins, and a new label
                    // on this object does not reset it.
                    if ((o3 = argument2.rememberedValue()) == Markers.EMPTY) {
                        o3 = InputUtils.mutableValueOf(this.label);
                        argument2.updateRememberedValue(o3);
                    }
                    final MutableValue mutableValue = (MutableValue)o3;
                    final String s = (String)mutableValue.getValue();
                    final ValueFunction setLabel = mutableValue.getSetter();
                    final ValueFunction target2 = this.target;
                    // The non-short-circuit | makes both changed calls run, and the effect is
                    // rebuilt when either target or the text s has changed.
                    final boolean b = argument2.changed(target2) | argument2.changed(s);
                    Object effect;
                    if ((effect = argument2.rememberedValue()) == Markers.EMPTY || b) {
                        effect = new SuggestionsExportCoroutine(target2, s, null, 4);
                        argument2.updateRememberedValue(effect);
                    }
                    // Because the effect is keyed on s, it restarts whenever the text changes.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(s, (kotlin.jvm.functions.Function2) effect, argument2, 0);
                    Object o4;
                    if ((o4 = argument2.rememberedValue()) == Markers.EMPTY) {
                        o4 = InputUtils.mutableValueOf((BitmapDrawable)this.extra);
                        argument2.updateRememberedValue(o4);
                    }
                    final MutableValue mutableValue2 = (MutableValue)o4;
                    final Drawable drawable = (Drawable)mutableValue2.getValue();
                    final ValueFunction setDrawable = mutableValue2.getSetter();
                    Object o5;
                    if ((o5 = argument2.rememberedValue()) == Markers.EMPTY) {
                        // Stages start at MAIN; setStage changes them, and the back handler reads
                        // the current one.
                        o5 = InputUtils.mutableValueOf(LoadStage.MAIN);
                        argument2.updateRememberedValue(o5);
                    }
                    final MutableValue mutableValue3 = (MutableValue)o5;
                    final LoadStage loadStage = (LoadStage)mutableValue3.getValue();
                    final ValueFunction setStage = mutableValue3.getSetter();
                    Object o6;
                    if ((o6 = argument2.rememberedValue()) == Markers.EMPTY) {
                        o6 = InputUtils.mutableValueOf("");
                        argument2.updateRememberedValue(o6);
                    }
                    final MutableValue mutableValue4 = (MutableValue)o6;
                    // The back callback is rebuilt when the stage, the sheet in payload or
                    // setStage changes, so it never acts on a stale stage.
                    final boolean b2 = argument2.changedInt(loadStage.ordinal()) | argument2.changedInstance(this.payload) | argument2.changed(setStage);
                    Object o7;
                    if ((o7 = argument2.rememberedValue()) == Markers.EMPTY || b2) {
                        o7 = new LauncherTask(loadStage, (EditBottomSheet)this.payload, setStage);
                        argument2.updateRememberedValue(o7);
                    }
                    // Default mask 1: "enabled" takes its default (true), so back steps through the stages.
                    androidx.activity.compose.BackHandlerKt.BackHandler(false, (kotlin.jvm.functions.Function0) o7, argument2, 0, 1);
                    // setLabel and setDrawable let the sheet content write back into the
                    // remembered states above.
                    ContentScaffold.wrap(null, EmptyStackTrace.composableLambda(1929185048, new SheetContentLambda(loadStage, drawable, s, setStage, setLabel, this.listener, this.enabled, (EditBottomSheet)this.payload, setDrawable, (ComposableLambda)this.items, mutableValue4, 0), argument2), argument2, 48, 1);
                }
                else {
                    argument2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Kind 2, and any other kind, lands here; the int argument is only cast, and
            // drawableActionRow gets its changed flags from updateChangedFlags(1) instead.
            default: {
                final Argument argument3 = (Argument)o;
                ((Integer)o2).getClass();
                IconPackSectionKt.drawableActionRow((Drawable)this.payload, this.label, this.listener, this.target, (Task)this.extra, this.enabled, (Task)this.items, argument3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
        }
    }
    
    /**
     * Kind 0: payload is the EditBottomSheet, extra is the starting BitmapDrawable, and items is
     * the lambda for the sheet body.
     */
    public DrawableActionTask(final ValueFunction target, final EditBottomSheet payload, final String label, final BitmapDrawable extra, final Task listener, final boolean enabled, final ComposableLambda items) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.label = label;
        this.extra = extra;
        this.listener = listener;
        this.enabled = enabled;
        this.items = items;
    }
    
    /**
     * Kind 1: payload is the string shown by the label content, extra is the ValueFunction for the
     * items content, and items is the List.
     */
    public DrawableActionTask(final Task listener, final boolean enabled, final String label, final ValueFunction target, final String s, final ValueFunction extra, final List items) {
        this.kind = 1;
        this.listener = listener;
        this.enabled = enabled;
        this.label = label;
        this.target = target;
        this.payload = s;
        this.extra = extra;
        this.items = items;
    }
}
