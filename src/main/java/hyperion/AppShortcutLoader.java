/*
 * Loads either the device's launchable apps or its shortcut-creating activities into the launcher
 * repository as a coroutine block, with the mode fixed by which constructor built it. The
 * coroutine machinery calls create to copy the block with a new continuation, and invoke does the
 * same and then runs invokeSuspend at once. invokeSuspend builds a sorted list of entries, each
 * with a component name, a label and an icon converted to a bitmap, and writes it to one of the
 * repository's state stores. Any throwable, checked or not, leaves through rethrow unchanged.
 */
package hyperion;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppShortcutLoader extends SuspendBlock implements BinaryFunction {

    public final LauncherRepository repository;

    public final Application application;

    /**
     * Set only by the chosen constructor, never passed in: 0 loads apps into appEntries, and 1
     * loads shortcut activities into shortcutEntries.
     */
    public final int kind;

    /**
     * The repository-first argument order selects kind 0.
     */
    public AppShortcutLoader(LauncherRepository repository, Application application, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.repository = repository;
        this.application = application;
    }

    /**
     * The application-first argument order selects kind 1; the two constructors differ only in
     * this order.
     */
    public AppShortcutLoader(Application application, LauncherRepository repository, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.application = application;
        this.repository = repository;
    }

    @Override // hyperion.SuspendBlock
    public final Continuation create(Continuation obj, Object obj2) {
        int i = this.kind;
        LauncherRepository repository = this.repository;
        Application application = this.application;
        switch (i) {
            case 0:
                return new AppShortcutLoader(repository, application, obj);
            default:
                return new AppShortcutLoader(application, repository, obj);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                AppShortcutLoader invokeSuspend = (AppShortcutLoader) create(continuation, (Object) scope);
                invokeSuspend.invokeSuspend(unitValue);
                return unitValue;
            default:
                AppShortcutLoader appShortcutLoader = (AppShortcutLoader) create(continuation, (Object) scope);
                appShortcutLoader.invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override // hyperion.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.kind;
            LauncherRepository repository = this.repository;
            Application application = this.application;
            switch (i) {
                case 0:
                    // Checks the incoming result before any work is done, so a failed resumption
                    // stops here.
                    ResultUtils.throwIfFailure(obj);
                    StateStore appsState = repository.appEntries;
                    ArrayList<LauncherActivityInfo> arrayList = com.android.launcher3.LauncherHelper.getActivityList((Context) application);
                    // Presizes the output list from the source list, with 10 as the fallback.
                    int capacity = CollectionsCompat.sizeOrDefault(arrayList, 10);
                    ArrayList arrayList2 = new ArrayList(capacity);
                    for (LauncherActivityInfo launcherActivityInfo : arrayList) {
                        ComponentName componentName = launcherActivityInfo.getComponentName();
                        String label = launcherActivityInfo.getLabel().toString();
                        // Density 0 asks for the icon at the default density.
                        Drawable icon = launcherActivityInfo.getIcon(0);
                        Bitmap bitmap = ColorUtil.toBitmap(icon);
                        arrayList2.add(new AppEntry(componentName, label, new BitmapImage(bitmap)));
                    }
                    // Sorting finishes before the store is touched, and the store is updated last,
                    // so an exception anywhere above leaves the previous list in place.
                    List<AppEntry> sortedApps = ListSorting.sorted(arrayList2, new EntryComparator(12));
                    // Throws NullPointerException here if the repository holds no store.
                    appsState.getClass();
                    appsState.update(null, sortedApps);
                    return UnitValue.INSTANCE;
                default:
                    ResultUtils.throwIfFailure(obj);
                    Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT");
                    intent.addCategory("android.intent.category.DEFAULT");
                    PackageManager packageManager = ((Context) application).getPackageManager();
                    StateStore shortcutsState = repository.shortcutEntries;
                    // Flags 0 adds no extra filtering; each result is an activity that declares
                    // the create-shortcut action with the default category.
                    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                    ArrayList arrayList3 = new ArrayList();
                    // leave out the launcher's own shortcut activities
                    for (ResolveInfo resolveInfo : queryIntentActivities) {
                        if (!ObjectChecks.areEqual(resolveInfo.activityInfo.packageName, "projekt.launcher")) {
                            arrayList3.add(resolveInfo);
                        }
                    }
                    int capacity2 = CollectionsCompat.sizeOrDefault(arrayList3, 10);
                    ArrayList arrayList4 = new ArrayList(capacity2);
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        ResolveInfo resolveInfo2 = (ResolveInfo) it.next();
                        // Built from the activity's own package and class name, so it names that
                        // exact activity rather than its package's entry point.
                        ComponentName componentName2 = new ComponentName(resolveInfo2.activityInfo.packageName, resolveInfo2.activityInfo.name);
                        String label = resolveInfo2.activityInfo.loadLabel(packageManager).toString();
                        Drawable loadIcon = resolveInfo2.activityInfo.loadIcon(packageManager);
                        Bitmap bitmap2 = ColorUtil.toBitmap(loadIcon);
                        // getApplicationInfo throws the checked NameNotFoundException if the
                        // package is gone by this call; it reaches the caller through rethrow, and
                        // the store keeps its previous list.
                        String appLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(resolveInfo2.activityInfo.packageName, 0)).toString();
                        arrayList4.add(new ShortcutEntry(componentName2, label, new BitmapImage(bitmap2), appLabel));
                    }
                    // Uses the same sort-then-publish order as the app branch, with a different
                    // comparator selector.
                    List<ShortcutEntry> sortedShortcuts = ListSorting.sorted(arrayList4, new EntryComparator(13));
                    shortcutsState.getClass();
                    shortcutsState.update(null, sortedShortcuts);
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow is declared to return an exception so this line compiles as a throw; rethrow
            // itself never returns.
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions through without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is, without
        // wrapping.
        throw (T) thrown;
    }
}
