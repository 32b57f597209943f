/*
 * Supplies the dropdown menu for one drawer folder. buildFolderMenu unpacks five untyped
 * arguments, reuses or rebuilds three tasks cached in the composer's remembered values, and turns
 * them into a click modifier and two menu entries. It then hands these, with canEdit and
 * menuStyle, to InvocationHelper.dropdownMenu. The three actions are fixed at construction, so
 * changing them needs a new instance.
 */
package hyperion;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

public final class FolderMenu extends Object implements MenuFunction {

    public final Action1 renameAction;

    public final Action1 deleteAction;

    public final Action1 moveAction;

    public final boolean canEdit;

    public final Painter menuStyle;

    public FolderMenu(Action1 renameAction, Action1 deleteAction, Action1 moveAction, boolean canEdit, Painter menuStyle) {
        super();
        this.renameAction = renameAction;
        this.deleteAction = deleteAction;
        this.moveAction = moveAction;
        this.canEdit = canEdit;
        this.menuStyle = menuStyle;
    }

    /**
     * Expects an Integer folder index, a DrawerFolderInfo, a Modifier, an Argument composer and an
     * int of change flags, in that order; any other type fails with ClassCastException, and a null
     * index or flags value fails on unboxing.
     */
    @Override
    public Object buildFolderMenu(Object object, Object object2, Object object3, Object object4, Object object5){
        int i = (int) object;
        DrawerFolderInfo drawerFolderInfo = (DrawerFolderInfo) object2;
        Modifier modifier = (Modifier) object3;
        Argument composer = (Argument) object4;
        int i2 = (int) object5;
        boolean z;
        // Worked values: flags 0 give 0^6 = 6, so the index is checked with composer.changed;
        // flags 4 give 2 and are taken as changed through the (i2 & 6) == 4 test; flags 2 give 4
        // and count as unchanged.
        int i3 = (i2 & 14) ^ 6;
        z = composer.changed(this.renameAction) | (i3 > 4 && composer.changed(i) || (i2 & 6) == 4);
        Object nextSlotForCache = composer.rememberedValue();
        // EMPTY means nothing has been stored in this slot yet, so the first call always builds
        // the task even when nothing changed.
        if (z || nextSlotForCache == Markers.EMPTY) {
            nextSlotForCache = new IndexedCallback(i, 1, this.renameAction);
            composer.updateRememberedValue(nextSlotForCache);
        }
        Task handleCTA = (Task) nextSlotForCache;
        // The click target uses the task built from renameAction with code 1, not either menu
        // entry's task.
        Modifier clickable = androidx.compose.foundation.FoundationModifiers.clickable(ContainerKeys.ROOT, false, null, handleCTA, 15);
        String stringResource = InvocationHelper.stringResource(R.string.rename, composer);
        // This task does not depend on the index, so it is rebuilt only when deleteAction or the
        // folder instance changes.
        boolean afterCommandRunnable = composer.changed(this.deleteAction) | composer.changedInstance(drawerFolderInfo);
        Object nextSlotForCache2 = composer.rememberedValue();
        if (afterCommandRunnable || nextSlotForCache2 == Markers.EMPTY) {
            nextSlotForCache2 = new SuspendLambda2(9, this.deleteAction, drawerFolderInfo);
            composer.updateRememberedValue(nextSlotForCache2);
        }
        MenuEntry renameEntry = new MenuEntry(stringResource, (Task) nextSlotForCache2);
        String stringResource2 = InvocationHelper.stringResource(R.string.delete, composer);
        boolean changedMove = composer.changed(this.moveAction);
        // Uses the same index-change test as the first task, now paired with moveAction and code
        // 2.
        z = (i3 > 4 && composer.changed(i) || (i2 & 6) == 4) | changedMove;
        Object nextSlotForCache3 = composer.rememberedValue();
        if (z || nextSlotForCache3 == Markers.EMPTY) {
            nextSlotForCache3 = new IndexedCallback(i, 2, this.moveAction);
            composer.updateRememberedValue(nextSlotForCache3);
        }
        Task handleMove = (Task) nextSlotForCache3;
        List items = CollectionsCompat.listOf(new MenuEntry[]{renameEntry, new MenuEntry(stringResource2, handleMove)});
        // The shifts move the caller's flag bits into other positions before they are combined
        // with the fixed bits; for flags 4, (4 << 3) & 112 gives 32 and (4 << 9) & 458752 gives 0.
        InvocationHelper.dropdownMenu(clickable, i, this.canEdit, EmptyStackTrace.composableLambda(615917937, new Scheduler(4, drawerFolderInfo), composer), this.menuStyle, modifier, items, composer, ((i2 << 3) & 112) | 265216 | ((i2 << 9) & 458752));
        // The return value is only a unit marker; the menu is produced by the dropdownMenu call.
        return UnitValue.INSTANCE;
    }

}
