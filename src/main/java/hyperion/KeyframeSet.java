/*
 * Wraps one mutable list whose meaning depends on the integer kind: the same entries field holds
 * path segments, animator property holders, alternating header name/value strings, or launcher
 * items. Builder methods append to the list, and readers such as drawPath, toStringArray,
 * toHolderArray and createEvaluator cast its elements. Callers must therefore fill a given
 * instance with a single element type, or those casts throw. applyTo switches on kind to hand the
 * list to the launcher, workspace or app store.
 */
package hyperion;

import android.animation.PropertyValuesHolder;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;

import com.android.launcher3.AppInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.Workspace;
import com.android.launcher3.compat.AppWidgetManagerCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class KeyframeSet
implements Interactive, KeyframeSource, BubbleTextCallback
{
    /**
     * Selects the applyTo branch; in the one-argument constructor it also sets the initial list
     * capacity.
     */
    public final int kind;
    /**
     * Shared by every builder and reader; no method checks element types before casting.
     */
    public final ArrayList entries;

    /**
     * Kinds 1, 2 and 6 have their own handling; 5 and every other value, including 10, call
     * bindItems.
     */
    @Override public void applyTo(final LauncherCallbacks callbacks) {
        final int kind = this.kind;
        final ArrayList entries = this.entries;
        switch(kind) {
        case 1: {
            final BaseLauncher launcher = (BaseLauncher) callbacks;
            // Replaces the launcher's list with this same list object rather than adding to it.
            launcher.backPressContexts.items = entries;
            // After the list is swapped, a DragGuard found for TYPE_ALL is executed; when none is
            // found, nothing more happens.
            final DragGuard instance2 = DragGuard.findBlocker(launcher, DragGuard.TYPE_ALL);
            if (instance2 != null) {
                instance2.execute();
            }
            break;
        }
        case 2: {
            final AppStore appStore = ((BaseLauncher) callbacks).appsView.localStore;
            // Entries are keyed by component and user, so a later AppInfo with the same pair
            // overwrites an earlier one; refresh runs once, after all puts.
            for (final AppInfo appInfo : (ArrayList<AppInfo>) entries) {
                appStore.apps.put(new PackageUserKey(appInfo.componentName, appInfo.user), appInfo);
            }
            appStore.refresh();
            break;
        }
        case 5: {
            ((BaseLauncher) callbacks).bindItems(entries);
            break;
        }
        case 6: {
            final Workspace workspace = ((BaseLauncher) callbacks).workspace;
            final ArrayList<LauncherAppWidgetInfo> items = this.entries;
            final BaseLauncher launcher = workspace.launcher;
            // An empty list binds nothing and defers nothing.
            if (!items.isEmpty()) {
                final AddWidgetTask instance = new AddWidgetTask(workspace, items, launcher.appWidgetHost);
                // Only the first widget is checked, and that decides whether the whole batch is
                // bound now or later.
                final LauncherAppWidgetInfo launcherAppWidgetInfo = items.get(0);
                ResizableWidgetInfo p2;
                // With restore flag 1 the provider is found by name and user, since the widget id
                // is not used on that path.
                if (launcherAppWidgetInfo.hasRestoreFlag(1)) {
                    p2 = AppWidgetManagerCompat.getInstance(launcher).findProvider(launcherAppWidgetInfo.providerName, 
                                                                                  launcherAppWidgetInfo.user);
                }
                else {
                    p2 = AppWidgetManagerCompat.getInstance(launcher).getLauncherAppWidgetInfo(
                                                                        launcherAppWidgetInfo.appWidgetId);
                }
                if (p2 != null) {
                    instance.run();
                } else {
                    // Provider not available yet: bind later
                    workspace.deferWidgetBind(false, new KeyframeSet(10, items));
                }
            }
            break;
        }
        default: {
            ((BaseLauncher) callbacks).bindItems(entries);
            break;
        }
        }
    }

    @Override public boolean isSingleEntry() {
        // False for an empty list or more than one entry. Every entry must be a PathSource, or
        // the cast throws.
        return this.entries.size() == 1 && ((PathSource) this.entries.get(0)).getPath();
    }

    @Override public List getKeyframes() {
        return this.entries;
    }

    public KeyframeSet(final int kind, final ArrayList entries) {
        this.kind = kind;
        this.entries = entries;
    }

    /**
     * Each path builder appends one segment, so the order of calls is the order of segments.
     */
    public final void addClose() {
        this.entries.add(PathClose.INSTANCE);
    }

    public final void addLine(final float n, final float n2) {
        this.entries.add(new PathLineTo(n, n2));
    }

    public final void addCurve(final float n, final float n2, final float n3, final float n4, final float n5, final float n6) {
        this.entries.add(new PathRelativeCurveTo(n, n2, n3, n4, n5, n6));
    }

    public final void addHorizontalLine(final float n) {
        this.entries.add(new PathHorizontalTo(n));
    }

    public final void addCurveTo(final float n, final float n2, final float n3, final float n4, final float n5, final float n6) {
        this.entries.add(new CurveToSegment(n, n2, n3, n4, n5, n6));
    }

    public final void addMove(final float n, final float n2) {
        this.entries.add(new PathMoveTo(n, n2));
    }

    public KeyframeSet(final int kind) {
        this.kind = kind;
        ArrayList entries;
        // Kind 4 starts at capacity 20 and kind 8 at 32; kind 9 and all other kinds use the
        // default capacity.
        if (kind != 4) {
            switch (kind) {
                default: {
                    entries = new ArrayList();
                    break;
                }
                case 8: {
                    entries = new ArrayList(32);
                    break;
                }
                case 9: {
                    entries = new ArrayList();
                    break;
                }
            }
        }
        else {
            entries = new ArrayList(20);
        }
        this.entries = entries;
    }

    /**
     * The name must be non-empty and every character must lie in '!' to '~'. For example, "Content
     * Type" fails at index 7 and logs "Unexpected char 0x20 at 7 in header name: Content Type". A
     * failing name is not added, and existing entries with that name are left in place.
     */
    public final void addHeaderChecked(final String key, final String value) {
        if (key.length() <= 0) {
            Logger.error("name is empty");
            return;
        }
        for (int length = key.length(), i = 0; i < length; ++i) {
            final char char1 = key.charAt(i);
            if ('!' <= char1 && '\u007f' > char1) {
                continue;
            }
            Logger.fail(
            String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", (int) char1, Integer.valueOf(i), key));
            return;
        }
        this.addPair(key, value);
    }

    public final void addRotate(final float n) {
        this.entries.add(new RotateSegment(n));
    }

    public final void addSkew(final float n) {
        this.entries.add(new RelativeHorizontalTo(n));
    }

    public final void addBounds(final float n, final float n2, final float n3, final float n4) {
        this.entries.add(new BoundsSegment(n, n2, n3, n4));
    }

    /**
     * Entries must be TrimSegment or null. They are walked from last to first, skipping null and
     * hidden ones. start and end are divided by 100 and offset by 360, so 25, 75 and 90 become
     * 0.25, 0.75 and 0.25.
     */
    public final void drawPath(final Path path) {
        final ArrayList list = this.entries;
        for (int i = list.size() - 1; i >= 0; --i) {
            final TrimSegment segment = (TrimSegment) list.get(i);
            final Matrix tempMatrix = PathUtils.tempMatrix;
            if (segment != null && !segment.hidden) {
                PathUtils.applyTrim(path, segment.start.getFloatValue() / 100.0f,
                        segment.end.getFloatValue() / 100.0f,
                        segment.offset.getFloatValue() / 360.0f);
            }
        }
    }

    public final void addScaleTo(final float n, final float n2) {
        this.entries.add(new ScaleToSegment(n, n2));
    }

    /**
     * The name is stored unchanged and the value trimmed of surrounding whitespace. Appending both
     * together keeps the name/value alternation that removeByName depends on.
     */
    public final void addPair(final String e, final String e2) {
        this.entries.add(e);
        this.entries.add(StringsKt.trim((CharSequence) e2).toString());
    }

    /**
     * Removing before appending leaves at most one pair per name, ignoring case, and that pair
     * sits at the end of the list.
     */
    public final void addHeader(final String str, final String str2) {
        BoundsUtil.checkName(str);
        BoundsUtil.checkValue(str2, str);
        this.removeByName(str);
        this.addPair(str, str2);
    }

    public final void addTranslationY(final float n) {
        this.entries.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, n));
    }

    public void addResetTranslationX() {
        entries.add(PropertyValuesHolder.ofFloat(
        View.TRANSLATION_X, 0.0F));
    }

    /**
     * Every entry must be a String, or toArray throws ArrayStoreException.
     */
    public StringArray toStringArray() {
        final ArrayList entries = this.entries;
        return new StringArray((String[]) entries.toArray(new String[0]));
    }

    public final void addScale(final float n) {
        this.entries.add(new ScaleSegment(n));
    }

    /**
     * Every entry must be a PropertyValuesHolder, or toArray throws ArrayStoreException.
     */
    public final PropertyValuesHolder[] toHolderArray() {
        final ArrayList entries = this.entries;
        return (PropertyValuesHolder[]) entries.toArray(new PropertyValuesHolder[entries.size()]);
    }

    /**
     * Appends two holders that animate X and Y scale back to 1.
     */
    public final void addScaleDefaults() {
        this.entries.add(PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f));
        this.entries.add(PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f));
    }

    @Override public Evaluator createEvaluator() {
        // The evaluator is chosen by the first entry alone; an empty list throws
        // IndexOutOfBoundsException.
        if (((PathSource) this.entries.get(0)).getPath()) {
            return new MultiPathEvaluator(1, this.entries);
        }
        return new SinglePathEvaluator(this.entries);
    }

    /**
     * Always returns false. For a DropTarget view whose item is in the list, the item is cast to
     * LauncherAppWidgetInfo, marked at install progress 100 and reported as dropped.
     */
    @Override public boolean onDropCheck(final View view, final ItemInfo itemInfo) {
        if (view instanceof DropTarget && this.entries.contains(itemInfo)) {
            ((LauncherAppWidgetInfo)itemInfo).installProgress = 100;
            ((DropTarget)view).onItemDropped();
        }
        return false;
    }

    // Entries are stored as alternating name/value pairs.
    public final void removeByName(final String s) {
        // Only even indices are compared, since those hold names.
        int i = 0;
        while (i < this.entries.size()) {
            if (s.equalsIgnoreCase((String)this.entries.get(i))) {
                this.entries.remove(i);
                this.entries.remove(i);
                // Together with the following += 2 this leaves i unchanged, so the pair that
                // shifted into slot i is checked next. For example, removing "a" from [A, 1, a, 2]
                // matches at 0 twice and empties the list.
                i -= 2;
            }
            i += 2;
        }
    }
}
