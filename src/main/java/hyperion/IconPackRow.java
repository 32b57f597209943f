/*
 * Picks one of three sections by the ordinal of the LoadStage argument: the main row (0), the pack
 * chooser (1) or the chosen pack's details (2). Each callback handed to a section is built once
 * per remembered slot. It is rebuilt only when that slot still holds the EMPTY marker or a
 * compared input reports a change. packageState links the stages: it is given to the chooser's
 * actions, and the details stage reads it to resolve a title and load apps. If it holds null, the
 * details stage sends onSelect the MAIN stage instead. Every branch opens and closes its own group
 * around its remembered reads.
 */
package hyperion;

import kotlinx.coroutines.CoroutineScope;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import androidx.compose.animation.AnimatedContentScope;

import java.util.List;

import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

// Icon pack row: shows the main row, the pack chooser or the selected pack's details, depending on the load stage.
public final class IconPackRow implements Host {

    public final Drawable icon;
    public final String packageName;
    /**
     * Captured by most remembered actions and compared on each pass, so handing in a different
     * onSelect rebuilds them; stage 2 also calls it directly with LoadStage.MAIN.
     */
    public final ValueFunction onSelect;
    public final ValueFunction onClear;
    public final Task onLoad;
    public final boolean enabled;
    public final EditBottomSheet sheet;
    public final ValueFunction packList;
    public final ComposableLambda listState;
    /**
     * Holds the chosen pack's package name: null means none chosen, and an empty string means the
     * default pack.
     */
    public final MutableValue packageState;

    public IconPackRow(Drawable drawable, String str, ValueFunction function, ValueFunction function0, Task function02, boolean z, EditBottomSheet editBottomSheet, ValueFunction function1, ComposableLambda listHandle, MutableValue mutableValue) {
        this.icon = drawable;
        this.packageName = str;
        this.onSelect = function;
        this.onClear = function0;
        this.onLoad = function02;
        this.enabled = z;
        this.sheet = editBottomSheet;
        this.packList = function1;
        this.listState = listHandle;
        this.packageState = mutableValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope c = (AnimatedContentScope) p1;
        LoadStage s = (LoadStage) p2;
        Argument argument = (Argument) p3;
        ((Integer) p4).getClass();
        int $dirty = s.ordinal();
        if ($dirty == 0) {
            // Each stage uses its own group key, and every path closes the group before leaving,
            // including the early return in stage 2.
            argument.startGroup(-447360618);
            boolean changed = argument.changed(this.onSelect);
            Object rememberedValue = argument.rememberedValue();
            // Reuses the stored action unless onSelect changed or nothing has been stored yet,
            // which the EMPTY marker signals; the same check guards every remembered value below.
            if (changed || rememberedValue == Markers.EMPTY) {
                rememberedValue = new PreviewLambda(this.onSelect, 7);
                argument.updateRememberedValue(rememberedValue);
            }
            boolean changed2 = argument.changedInstance(this.sheet);
            Object rememberedValue2 = argument.rememberedValue();
            if (changed2 || rememberedValue2 == Markers.EMPTY) {
                rememberedValue2 = new BottomSheetAction(this.sheet, 1);
                argument.updateRememberedValue(rememberedValue2);
            }
            IconPackSectionKt.drawableActionRow(this.icon, this.packageName, (Task) rememberedValue, this.onClear, this.onLoad, this.enabled, (Task) rememberedValue2, argument, 0);
            argument.endGroup(false);
        } else if ($dirty == 1) {
            argument.startGroup(-446281539);
            SizeSpec traits = new SizeSpec(1);
            // Uses the non-short-circuit | so every comparison call runs on each pass, keeping the
            // sequence of reads the same whether or not an earlier input changed.
            boolean changed3 = argument.changedInstance(this.sheet) | argument.changed(this.packList) | argument.changed(this.listState) | argument.changed(this.onSelect);
            Object rememberedValue3 = argument.rememberedValue();
            if (changed3 || rememberedValue3 == Markers.EMPTY) {
                rememberedValue3 = new ActionRunnable(this.sheet, this.packList, this.listState, this.onSelect);
                argument.updateRememberedValue(rememberedValue3);
            }
            // The handle returned here is captured by PickerLaunchAction below, and that action is
            // rebuilt whenever the handle is a different instance.
            ListNode store = GroupIndexer.create(traits, (ValueFunction) rememberedValue3, argument, 0);
            boolean changed4 = argument.changedInstance(this.sheet);
            Object rememberedValue4 = argument.rememberedValue();
            if (changed4 || rememberedValue4 == Markers.EMPTY) {
                rememberedValue4 = new SuggestionsExportCoroutine(this.sheet, null, 6);
                argument.updateRememberedValue(rememberedValue4);
            }
            SnapshotValue packStateSnap = Executor2.createState(argument, (BinaryFunction) rememberedValue4, null);
            String pickerTitle = InvocationHelper.resolveString(R.string.icon_chooser, argument);
            // Read from the snapshot on every pass, so the chooser gets whatever list the
            // remembered producer has stored so far.
            List packs = (List) packStateSnap.getValue();
            boolean changed5 = argument.changedInstance(store);
            Object rememberedValue5 = argument.rememberedValue();
            if (changed5 || rememberedValue5 == Markers.EMPTY) {
                rememberedValue5 = new PickerLaunchAction(store, 0);
                argument.updateRememberedValue(rememberedValue5);
            }
            boolean changed6 = argument.changed(this.onSelect);
            Object rememberedValue6 = argument.rememberedValue();
            if (changed6 || rememberedValue6 == Markers.EMPTY) {
                // This action and the SelectLambda below both capture packageState but are keyed
                // only on onSelect, so a new packageState instance alone does not rebuild them.
                rememberedValue6 = new SettingsAction(this.onSelect, this.packageState, 0);
                argument.updateRememberedValue(rememberedValue6);
            }
            boolean changed7 = argument.changed(this.onSelect);
            Object rememberedValue7 = argument.rememberedValue();
            if (changed7 || rememberedValue7 == Markers.EMPTY) {
                rememberedValue7 = new SelectLambda(this.onSelect, this.packageState, 2);
                argument.updateRememberedValue(rememberedValue7);
            }
            boolean changed8 = argument.changedInstance(this.sheet);
            Object rememberedValue8 = argument.rememberedValue();
            if (changed8 || rememberedValue8 == Markers.EMPTY) {
                rememberedValue8 = new BottomSheetAction(this.sheet, 2);
                argument.updateRememberedValue(rememberedValue8);
            }
            boolean changed9 = argument.changedInstance(this.sheet);
            Object rememberedValue9 = argument.rememberedValue();
            if (changed9 || rememberedValue9 == Markers.EMPTY) {
                rememberedValue9 = new ArgLambda(this.sheet, 1);
                argument.updateRememberedValue(rememberedValue9);
            }
            IconPackSectionKt.chooserRowSection(pickerTitle, packs, (Task) rememberedValue5, (Task) rememberedValue6, (ValueFunction) rememberedValue7, (Task) rememberedValue8, (ValueFunction) rememberedValue9, argument, 0);
            argument.endGroup(false);
        } else if ($dirty == 2) {
            argument.startGroup(-444044486);
            // With no package chosen the details cannot be shown, so onSelect is asked for MAIN
            // and the group is closed before the early return.
            if (((String) this.packageState.getValue()) == null) {
                this.onSelect.apply(LoadStage.MAIN);
                argument.endGroup(false);
                return UnitValue.INSTANCE;
            }
            Object rememberedValue10 = argument.rememberedValue();
            // Remembered without any key, so the title is resolved once for this slot; a later
            // change to packageState does not refresh it.
            if (rememberedValue10 == Markers.EMPTY) {
                // An empty package name stands for the default icon pack.
                String resolved;
                try {
                    // A non-empty name is looked up with getApplicationInfo using flags 0 and
                    // shown by its application label; a package that is not installed throws
                    // NameNotFoundException.
                    resolved = ((String) this.packageState.getValue()).length() == 0 ? this.sheet.getContext().getString(R.string.icon_pack_default) : this.sheet.getContext().getPackageManager().getApplicationLabel(this.sheet.getContext().getPackageManager().getApplicationInfo((String) this.packageState.getValue(), 0)).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    // rethrow throws the checked exception itself, so the throw keyword here is
                    // never reached; it only ends this path.
                    throw rethrow(e);
                }
                Object title = resolved;
                argument.updateRememberedValue(title);
                rememberedValue10 = title;
            }
            String packTitle = (String) rememberedValue10;
            boolean changed10 = argument.changedInstance(this.sheet);
            Object rememberedValue11 = argument.rememberedValue();
            if (changed10 || rememberedValue11 == Markers.EMPTY) {
                // Keyed only on sheet; packageState is captured but not compared, so changing it
                // alone does not build a new loader.
                rememberedValue11 = new AppListLoader(this.sheet, this.packageState, null);
                argument.updateRememberedValue(rememberedValue11);
            }
            SnapshotValue detailStateSnap = Executor2.createState(argument, (BinaryFunction) rememberedValue11, null);
            Object rememberedValue12 = argument.rememberedValue();
            if (rememberedValue12 == Markers.EMPTY) {
                // The coroutine scope is created once for this slot and reused, then handed to
                // PackLoaderEffect so its launches share that scope.
                rememberedValue12 = ScopeFactory.createScope(argument);
                argument.updateRememberedValue(rememberedValue12);
            }
            CoroutineScope scope = (CoroutineScope) rememberedValue12;
            List apps = (List) detailStateSnap.getValue();
            // Rebuilds the loader effect when the scope, packList or listState changes;
            // packageState is captured but not part of the comparison.
            boolean changed11 = argument.changedInstance(scope) | argument.changed(this.packList) | argument.changed(this.listState);
            Object rememberedValue13 = argument.rememberedValue();
            if (changed11 || rememberedValue13 == Markers.EMPTY) {
                rememberedValue13 = new PackLoaderEffect(scope, this.packList, this.listState, this.packageState, 3);
                argument.updateRememberedValue(rememberedValue13);
            }
            boolean changed12 = argument.changedInstance(this.sheet);
            Object rememberedValue14 = argument.rememberedValue();
            if (changed12 || rememberedValue14 == Markers.EMPTY) {
                rememberedValue14 = new ArgLambda(this.sheet, 2);
                argument.updateRememberedValue(rememberedValue14);
            }
            boolean changed13 = argument.changedInstance(this.sheet);
            Object rememberedValue15 = argument.rememberedValue();
            if (changed13 || rememberedValue15 == Markers.EMPTY) {
                rememberedValue15 = new BottomSheetAction(this.sheet, 0);
                argument.updateRememberedValue(rememberedValue15);
            }
            boolean changed14 = argument.changedInstance(this.sheet);
            Object rememberedValue16 = argument.rememberedValue();
            if (changed14 || rememberedValue16 == Markers.EMPTY) {
                rememberedValue16 = new ArgLambda(this.sheet, 0);
                argument.updateRememberedValue(rememberedValue16);
            }
            IconPackSectionKt.packRowSection(packTitle, apps, (BinaryFunction) rememberedValue13, (ValueFunction) rememberedValue14, (Task) rememberedValue15, (ValueFunction) rememberedValue16, argument, 0);
            argument.endGroup(false);
        } else {
            // Any other ordinal still opens and closes a group before the helper call; the return
            // null is reached only if that call returns.
            argument.startGroup(-291522411);
            argument.endGroup(false);
            ExceptionHelpers.throwGeneric();
            return null;
        }
        return UnitValue.INSTANCE;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so callers need not declare the
        // checked type; the cast is unchecked and leaves the object unchanged.
        throw (T) thrown;
    }
}
