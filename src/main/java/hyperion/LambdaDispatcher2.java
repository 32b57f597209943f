/*
 * Implements one ValueFunction whose behaviour is fixed by switchIndex at construction. Each index
 * is a small callback that reads its two captured operands from first and second and its argument
 * from invoke. The callbacks draw content with a path overlay, drop subscriptions and observers on
 * completion, save an item order, forward drag deltas, rename folders, handle an activity result,
 * fill lazy lists, register disposable effects and lifecycle observers, compute grid line
 * constraints, set up navigation and close a tracker. Each branch casts its operands directly, so
 * a caller must pair an index with operands of the matching types or get a ClassCastException.
 * Most branches return UnitValue.INSTANCE; the others return a disposal handle, a list, a holder
 * or a measurement.
 */
package hyperion;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.lifecycle.Lifecycle;

import com.android.launcher3.FolderInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.EditBottomSheet;

public final class LambdaDispatcher2 implements ValueFunction {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own cases, and any other value falls
     * to the default shutdown branch.
     */
    public final int switchIndex;
    /**
     * First captured operand. Its type depends on switchIndex and is cast only inside the matching
     * case.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor. The caller chooses the branch and supplies the operands in the order
     * that branch casts them.
     */
    public LambdaDispatcher2(int i, Object first, Object second) {
        this.switchIndex = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes switchIndex at 9, the activity-result branch, with the task as first and the result
     * callback as second.
     */
    public LambdaDispatcher2(Task task, ValueFunction valueFunc) {
        this.switchIndex = 9;
        this.second = valueFunc;
        this.first = task;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared counter starting at 0. The order-saving branch uses it as the position number,
        // and the span-line branch uses it as its loop index.
        int i = 0;
        switch (switchIndex) {
            case 0:
                ExecutionContext context = (ExecutionContext) this.first;
                ValueFunction valueFunc = (ValueFunction) this.second;
                ExecutionContext newContext = (ExecutionContext) obj;
                // Null-aware comparison, so the callback fires only when the context really
                // changes, including a change from or to null.
                if (!ColorUtil.equalsNullable(context, newContext)) {
                    valueFunc.invoke(newContext);
                }
                return UnitValue.INSTANCE;
            case 1:
                Path path = (Path) this.first;
                Brush brush = (Brush) this.second;
                ContentDrawScope drawScope = (ContentDrawScope) obj;
                // Content is drawn first so the path filled with the brush lands on top of it.
                drawScope.drawContent();
                DrawDefaults.addPathWithDefaults(drawScope, path, brush, 0.0f, null, 60);
                return UnitValue.INSTANCE;
            case 2:
                PathHolder pathHolder = (PathHolder) this.first;
                Brush brush2 = (Brush) this.second;
                ContentDrawScope drawScope2 = (ContentDrawScope) obj;
                drawScope2.drawContent();
                // The path is read from the holder on each draw, so a path stored there later is
                // used by the next draw.
                DrawDefaults.addPathWithDefaults(drawScope2, pathHolder.path, brush2, 0.0f, null, 60);
                return UnitValue.INSTANCE;
            case 3:
                CompletionHandle completionHandle = (CompletionHandle) this.first;
                Subscription subscription = (Subscription) this.second;
                Throwable th = (Throwable) obj;
                // The throwable is ignored. Completion of any kind, normal or failed, removes the
                // subscription from the registry.
                completionHandle.registry.remove(subscription);
                return UnitValue.INSTANCE;
            case 4:
                ((DrawerFolderEditor) this.first).renameFolder((DrawerFolderInfo) this.second, (String) obj);
                return UnitValue.INSTANCE;
            case 5:
                SnapshotStateList items = (SnapshotStateList) this.first;
                OrderSettings settings = (OrderSettings) this.second;
                List list = (List) obj;
                int i2 = -1;
                // The scan starts at the last index and moves toward 0. i2 stays -1 if no divider
                // is found.
                int size = items.size() - 1;
                // The modification count is captured once and compared on every step, so any
                // change to the list during the scan is detected.
                int modification = ((SnapshotStateList.StateListStateRecord) SnapshotKt.readable(items.getFirstStateRecord(), items)).getModification$runtime_release();
                // Find the last divider, failing if the list changes while it is read
                while (true) {
                    if (!(size >= 0)) {
                        break;
                    } else if (((SnapshotStateList.StateListStateRecord) SnapshotKt.readable(items.getFirstStateRecord(), items)).getModification$runtime_release() != modification) {
                        ArgumentChecks.throwConcurrentModification();
                        return null;
                    } else {
                        CollectionArrays.checkIndex(size, items.size());
                        Object obj3 = items.get(size);
                        size--;
                        if (obj3 instanceof DividerItem) {
                            // size was already decremented, so size + 1 restores the divider's own
                            // index. For items [A, Divider, B] the scan checks B at 2, then the
                            // divider at 1, giving i2 = 1.
                            i2 = size + 1;
                            break;
                        }
                    }
                }
                // Without a divider nothing is written, and the stored order stays as it was.
                if (i2 > -1) {
                    PreferenceKey orderPreference = settings.orderPreference;
                    // Takes the first i2 entries of the argument list, not of items, so only
                    // entries placed before the divider index are saved.
                    List subList = list.subList(0, i2);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj4 : subList) {
                        if (obj4 instanceof OrderEntry) {
                            arrayList.add(obj4);
                        }
                    }
                    List<String> arrayList2 = new ArrayList<>(CollectionsCompat.sizeOrDefault(arrayList, 10));
                    for (Object obj5 : arrayList) {
                        int i3 = i + 1;
                        // Guards against the position counter wrapping past Integer.MAX_VALUE.
                        if (i < 0) {
                            CollectionsCompat.throwIndexOverflow();
                            throw null;
                        }
                        // Each entry becomes key:position, numbered in kept order. For keys a and
                        // b the stored list is a:0 and b:1, and items that are not OrderEntry are
                        // skipped without using up a number.
                        arrayList2.add(((OrderEntry) obj5).key + ":" + i);
                        i = i3;
                    }
                    orderPreference.set(PreferenceValues.fromList(arrayList2));
                }
                return UnitValue.INSTANCE;
            case 6:
                DragTarget dragTarget = (DragTarget) this.first;
                ScrollNode scrollNode = (ScrollNode) this.second;
                long j = ((Offset) obj).getPackedValue();
                // Flips the sign of both offset components when reverseDirection is set.
                long scaled = OffsetMath.times(scrollNode.reverseDirection ? -1.0f : 1.0f, j);
                Orientation orientation = scrollNode.orientation;
                ScrollConfig scrollConfig = ScrollDefaults.config;
                // An Offset packs x in the high 32 bits and y in the low 32 bits as float bits.
                // Vertical orientation takes the low half (y) and horizontal takes the high half
                // (x), so only the axis component reaches onDelta.
                dragTarget.listener.onDelta(Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 4294967295L : scaled >> 32)));
                return UnitValue.INSTANCE;
            case 7:
                FolderInfo folderInfo = (FolderInfo) this.first;
                EditBottomSheet sheet = (EditBottomSheet) this.second;
                String str = (String) obj;
                int i4 = EditBottomSheet.defaultFlags;
                // The title is set first, then the model is asked to update the folder, and
                // hasPendingUpdate records that an update was issued.
                folderInfo.setTitle(str);
                sheet.launcher.model.updateItem(folderInfo);
                sheet.hasPendingUpdate = true;
                return UnitValue.INSTANCE;
            case 8:
                ObserverSet observerSet = (ObserverSet) this.first;
                StateObserver stateObserver = (StateObserver) this.second;
                Throwable th2 = (Throwable) obj;
                observerSet.unregister(stateObserver);
                return UnitValue.INSTANCE;
            case 9:
                ValueFunction valueFunction = (ValueFunction) this.second;
                Task task = (Task) this.first;
                ActivityResult outcome = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK, so a cancelled result or any other result code does
                // nothing.
                if (outcome.getResultCode() == -1) {
                    Intent intent = outcome.getData();
                    // A missing data intent or a null URI also ends the branch without calling
                    // back.
                    String uri = intent != null ? intent.toUri(0) : null;
                    if (uri != null) {
                        // The callback receives the intent URI prefixed with custom_shortcut;, and
                        // the task runs only after that.
                        valueFunction.invoke("custom_shortcut;".concat(uri));
                        task.run();
                    }
                }
                return UnitValue.INSTANCE;
            case 10:
                List list2 = (List) this.first;
                ListNode listNode = (ListNode) this.second;
                LazyListScope listBuilder = (LazyListScope) obj;
                LauncherTaskDispatcher keyFactory = new LauncherTaskDispatcher(22);
                int size2 = list2.size();
                BiLambdaDispatcher keyLambda = new BiLambdaDispatcher(4, keyFactory, list2);
                IndexLambdaDispatcher contentTypeLambda = new IndexLambdaDispatcher(3, list2);
                // Registers one lazy item per element of list2. Keys come from keyLambda, built on
                // keyFactory and the list, content types come from contentTypeLambda, and content
                // comes from the composable lambda wrapping list2 and listNode.
                listBuilder.items(size2, keyLambda, contentTypeLambda, (Function4) new ClickAction(802480018, new ListContentDispatcher(list2, listNode, 1), true).lambda);
                return UnitValue.INSTANCE;
            case 11:
                CallbackOwner callbackOwner = (CallbackOwner) this.first;
                Runnable runnableAction = (Runnable) this.second;
                Throwable th3 = (Throwable) obj;
                // The throwable is ignored. Pending posts of the runnable are removed from
                // callbackOwner.second so they do not run after completion.
                callbackOwner.second.removeCallbacks(runnableAction);
                return UnitValue.INSTANCE;
            case 12:
                Path path3 = (Path) this.first;
                TintedNode tintedNode = (TintedNode) this.second;
                ContentDrawScope drawScope3 = (ContentDrawScope) obj;
                drawScope3.drawContent();
                // The color is read from the node's state on every draw, so the fill follows the
                // current tint.
                long j2 = ((ColorValue) tintedNode.colorState.getValue()).packedValue;
                DrawDefaults.addPathWithDefaults(drawScope3, path3, DrawDefaults.solidColor(j2), 0.0f, null, 60);
                return UnitValue.INSTANCE;
            case 13:
                EffectHolder effectHolder = (EffectHolder) this.first;
                EffectEntry effectEntry = (EffectEntry) this.second;
                DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
                // Registers the entry and marks the holder active. The returned handle captures
                // the holder and the entry for the effect's disposal.
                effectHolder.registry.add(effectEntry);
                effectHolder.active.setValue(Boolean.TRUE);
                return new DisposeHandle(3, effectHolder, effectEntry);
            case 14:
                LineConfiguration lineConfiguration = (LineConfiguration) this.first;
                SpanLayout spanLayout = (SpanLayout) this.second;
                // The argument is a line number. Its line supplies the first item index and each
                // item's span.
                LineConfiguration.Line line = lineConfiguration.getLine((Integer) obj);
                int firstIndex = line.firstItemIndex;
                List spans = (List) line.spans;
                ArrayList arrayList3 = new ArrayList(spans.size());
                int size3 = spans.size();
                // i5 is the starting slot of the current item and advances by each item's span.
                int i5 = 0;
                while (i < size3) {
                    int span = (int) ((ItemSpan) spans.get(i)).packedValue;
                    Integer integer = firstIndex;
                    long constraints = spanLayout.childConstraints(i5, span);
                    // Pairs each item index with constraints for its slot range. For firstIndex 5
                    // with spans 1 and 2, the result is (5, constraints from slot 0 with width 1)
                    // and (6, constraints from slot 1 with width 2).
                    arrayList3.add(new ValuePair(integer, new ConstraintsValue(constraints)));
                    firstIndex++;
                    i5 += span;
                    i++;
                }
                return arrayList3;
            case 15:
                SpanLayout spanLayout2 = (SpanLayout) this.first;
                LineMeasurer lineMeasurer = (LineMeasurer) this.second;
                int intValue = ((Integer) obj).intValue();
                LineConfiguration lineConfiguration2 = (LineConfiguration) spanLayout2.lineConfiguration;
                int i6 = lineConfiguration2.slotsPerLine;
                int spanCount = lineConfiguration2.spanOf(intValue);
                // An item measured on its own starts at slot 0 and uses its full span, measured
                // with the measurer's own slot spacing.
                return lineMeasurer.measure(intValue, spanLayout2.childConstraints(0, spanCount), 0, spanCount, lineMeasurer.slotSpacing);
            case 16:
                SaveableHolder saveableHolder = (SaveableHolder) this.first;
                Object obj7 = this.second;
                DisposableEffectScope disposableScope2 = (DisposableEffectScope) obj;
                // Adds the captured value to the holder's collection. The returned handle carries
                // the holder and the value.
                saveableHolder.second.add(obj7);
                return new DisposeHandle(4, saveableHolder, obj7);
            case 17:
                StateKeyOwner keyOwner = (StateKeyOwner) this.first;
                StateRegistry stateRegistry = (StateRegistry) this.second;
                Map map = (Map) obj;
                // Builds a new holder from the key owner, the argument map and the registry.
                return new SaveableHolder(keyOwner, map, stateRegistry);
            case 18:
                GroupedEntries groupedEntries = (GroupedEntries) this.first;
                SnapshotStateList items2 = (SnapshotStateList) this.second;
                LazyListScope listBuilder2 = (LazyListScope) obj;
                // Adds one list item per group entry, in the map's iteration order, each with no
                // key or content type. The item lambda receives items2 and the entry.
                for (Map.Entry entry : (Set<Map.Entry>) groupedEntries.groups.entrySet()) {
                    listBuilder2.item(null, null, (Function3) new ClickAction(-1264733732, new LambdaDispatcher(4, items2, entry), true).lambda);
                }
                return UnitValue.INSTANCE;
            case 19:
                PermissionRequester controller = (PermissionRequester) this.first;
                ValueFunction valueFunction2 = (ValueFunction) this.second;
                Boolean granted = (Boolean) obj;
                // The stored permission state is refreshed before the grant result is forwarded,
                // so the callback sees the current state.
                PermissionState status = controller.checkPermissionState();
                controller.permissionState.setValue(status);
                valueFunction2.invoke(granted);
                return UnitValue.INSTANCE;
            case 20:
                PermissionRequester controller2 = (PermissionRequester) this.first;
                ListNode listNode2 = (ListNode) this.second;
                DisposableEffectScope disposableScope3 = (DisposableEffectScope) obj;
                // Stores the second operand, cast to ActivityResultLauncher, on the controller.
                // Any other type fails here with ClassCastException.
                controller2.launcher = (ActivityResultLauncher) listNode2;
                // The returned runnable captures the controller.
                return new TypedRunnable(12, controller2);
            case 21:
                RouteNode routeNode = (RouteNode) this.first;
                NodeState navState = ((Navigator) this.second).navState;
                NavigationOptions options = (NavigationOptions) obj;
                PopUpConfig popUpConfig = options.popUpConfig;
                // Both pop settings are reset to 0 before any target is chosen.
                popUpConfig.popFlags = 0;
                popUpConfig.stateFlags = 0;
                // A route that is not a graph leaves the options with no target.
                if (routeNode instanceof RouteGraph) {
                    int nodeFlag = RouteNode.nodeFlag;
                    Iterator iterator = RouteHierarchy.ancestors(routeNode).iterator();
                    // Targets the graph's start only when no node of the hierarchy is current
                    while (true) {
                        if (!iterator.hasNext()) {
                            int graphFlag = RouteGraph.graphFlag;
                            // Reached only after every ancestor has been checked without matching
                            // the current destination. The target becomes the start node of the
                            // navigator's graph.
                            options.targetId = GraphLookup.startOf(navState.getGraph()).node.id;
                            options.hasTarget = true;
                            break;
                        }
                        RouteNode ancestor = (RouteNode) iterator.next();
                        ChildNode current = navState.currentEntry();
                        // With no current entry, each ancestor is compared against null.
                        if (ColorUtil.equalsNullable(ancestor, current != null ? current.destination : null)) {
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 22:
                // Builds a disposal handle from the effect state and key, without using the
                // argument.
                return new DisposeHandle(5, (Object) ((EffectState) this.first), (Object) ((EffectKey) this.second));
            case 23:
                Navigator navigator = (Navigator) this.first;
                ModifierSource source = (ModifierSource) this.second;
                DisposableEffectScope disposableScope4 = (DisposableEffectScope) obj;
                NodeState navState2 = navigator.navState;
                StateUpdater updater = navState2.updater;
                // The observer moves only when the source changes. It is removed from the previous
                // source's lifecycle, if there is one, and then added to the new source's
                // lifecycle.
                if (!source.equals(navState2.source)) {
                    ModifierSource previousSource = navState2.source;
                    if (previousSource != null) {
                        Lifecycle previousLifecycle = previousSource.getLifecycle();
                        if (previousLifecycle != null) {
                            previousLifecycle.removeObserver(updater);
                        }
                    }
                    navState2.source = source;
                    source.getLifecycle().addObserver(updater);
                }
                return new DisposeStub(3);
            case 24:
                OffsetProviderNode offsetNode = (OffsetProviderNode) this.first;
                Placeable child = (Placeable) this.second;
                Placeable.PlacementScope placingScope = (Placeable.PlacementScope) obj;
                // The provider is evaluated inside the placement scope. Its packed value holds x
                // in the high 32 bits and y in the low 32 bits, as the shifts below unpack.
                long offset = ((IntPairLong) offsetNode.offset.invoke(placingScope)).packedValue;
                // rtlAware selects the relative placement helper, and otherwise the absolute one
                // is used. Both receive the same unpacked x and y.
                if (offsetNode.rtlAware) {
                    DrawDefaults.placeRelativeWithLayer(placingScope, child, (int) (offset >> 32), (int) (offset & 4294967295L));
                } else {
                    DrawDefaults.placeWithLayer(placingScope, child, (int) (offset >> 32), (int) (offset & 4294967295L));
                }
                return UnitValue.INSTANCE;
            case 25:
                OffsetNode offsetNode2 = (OffsetNode) this.first;
                Placeable child2 = (Placeable) this.second;
                Placeable.PlacementScope placingScope2 = (Placeable.PlacementScope) obj;
                boolean rtlAware = offsetNode2.rtlAware;
                float x = offsetNode2.x;
                // placeRelative mirrors the x position in right-to-left layouts, while place uses
                // x as given.
                if (rtlAware) {
                    // Both coordinates are rounded to whole pixels, at the node's density, before the child is
                    // placed.
                    placingScope2.placeRelative(child2, DrawDefaults.roundToPixels(DelegatableNodeKt.requireDensity(offsetNode2), x), DrawDefaults.roundToPixels(DelegatableNodeKt.requireDensity(offsetNode2), offsetNode2.y), 0.0f);
                } else {
                    placingScope2.place(child2, DrawDefaults.roundToPixels(DelegatableNodeKt.requireDensity(offsetNode2), x), DrawDefaults.roundToPixels(DelegatableNodeKt.requireDensity(offsetNode2), offsetNode2.y), 0.0f);
                }
                return UnitValue.INSTANCE;
            case 26:
                Lifecycle lifecycle = (Lifecycle) this.first;
                LifecycleCallback callback = (LifecycleCallback) this.second;
                DisposableEffectScope disposableScope5 = (DisposableEffectScope) obj;
                // The observer is added when the effect enters. The returned handle keeps the
                // lifecycle and the callback together.
                lifecycle.addObserver(callback);
                return new DisposeHandle(6, lifecycle, callback);
            case 27:
                Navigator navigator2 = (Navigator) this.first;
                Task task2 = (Task) this.second;
                RouteBuilder routeBuilder = (RouteBuilder) obj;
                // Registers every destination on the builder by name. Each body is wrapped in a
                // ClickAction with its own integer key and the navigator, and only the home route
                // also receives the task.
                RouteRegistration.addAnimatedRoute(routeBuilder, "search", new ClickAction(-1543219978, new NavigatorLambda(navigator2, 4), true));
                RouteRegistration.addRoute(routeBuilder, "home", null, new ClickAction(1090342956, new NavigatorTaskLambda(1, navigator2, task2), true), 254);
                RouteRegistration.addAnimatedRoute(routeBuilder, "about", new ClickAction(1330855085, new NavigatorContentLambda(navigator2, 5), true));
                RouteRegistration.addRoute(routeBuilder, "about_libraries", null, new ClickAction(-1845869981, new NavigatorContentLambda(navigator2, 6), true), 254);
                RouteRegistration.addAnimatedRoute(routeBuilder, "colors", new ClickAction(1909621230, new NavigatorContentLambda(navigator2, 7), true));
                RouteRegistration.addRoute(routeBuilder, "colors_theme", null, new ClickAction(-1267103836, new NavigatorContentLambda(navigator2, 8), true), 254);
                RouteRegistration.addAnimatedRoute(routeBuilder, "iconography", new ClickAction(-1960943164, new NavigatorContentLambda(navigator2, 13), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "iconography_desktop", new ClickAction(-449177171, new NavigatorContentLambda(navigator2, 14), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "iconography_dock", new ClickAction(2035886540, new NavigatorContentLambda(navigator2, 15), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "iconography_drawer", new ClickAction(225982955, new NavigatorContentLambda(navigator2, 16), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "iconography_folder", new ClickAction(-1583920630, new NavigatorContentLambda(navigator2, 17), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "typography", new ClickAction(-1806579921, new NavigatorContentLambda(navigator2, 9), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "interface", new ClickAction(-925163124, new NavigatorContentLambda(navigator2, 18), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "interface_desktop", new ClickAction(-1960460363, new NavigatorContentLambda(navigator2, 23), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "interface_dock", new ClickAction(2042121108, new NavigatorContentLambda(navigator2, 24), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "interface_drawer", new ClickAction(1749735283, new NavigatorContentLambda(navigator2, 25), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "interface_drawer_folders", new ClickAction(1457349458, new NavigatorContentLambda(navigator2, 26), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "interface_drawer_tabs", new ClickAction(1164963633, new NavigatorContentLambda(navigator2, 27), true));
                RouteRegistration.addRoute(routeBuilder, "hidden_apps", null, new ClickAction(1880863510, new NavigatorContentLambda(navigator2, 28), true), 254);
                RouteRegistration.addRoute(routeBuilder, "locked_apps", null, new ClickAction(1686640319, new NavigatorContentLambda(navigator2, 29), true), 254);
                RouteRegistration.addRoute(routeBuilder, "custom_folders", null, new ClickAction(1394254494, new NavigatorLambda(navigator2, 0), true), 254);
                ArgumentType integerType = ArgumentTypes.integerType;
                // Routes with a placeholder declare exactly one named argument: index here is an
                // integer, and uri further down is a string. These routes pass 252 where the
                // routes without arguments pass 254.
                RouteRegistration.addRoute(routeBuilder, "custom_folders_content/{index}", Collections.singletonList(new NamedArgument("index", new ArgumentSpec(integerType, false))), new ClickAction(1101868669, new NavigatorContentLambda(navigator2, 19), true), 252);
                RouteRegistration.addRoute(routeBuilder, "custom_tabs", null, new ClickAction(809482844, new NavigatorContentLambda(navigator2, 20), true), 254);
                RouteRegistration.addRoute(routeBuilder, "custom_tabs_content/{index}", Collections.singletonList(new NamedArgument("index", new ArgumentSpec(integerType, false))), new ClickAction(517097019, new NavigatorContentLambda(navigator2, 21), true), 252);
                RouteRegistration.addRoute(routeBuilder, "desktop_overview", null, new ClickAction(224711194, new NavigatorContentLambda(navigator2, 22), true), 254);
                RouteRegistration.addAnimatedRoute(routeBuilder, "grid", new ClickAction(-1227813776, new NavigatorContentLambda(navigator2, 10), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "widgets", new ClickAction(6568278, new NavigatorLambda(navigator2, 1), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "widgets_qsb", new ClickAction(702696895, new NavigatorLambda(navigator2, 2), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "widgets_smartspace", new ClickAction(487867742, new NavigatorLambda(navigator2, 3), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "gestures", new ClickAction(-649047631, new NavigatorContentLambda(navigator2, 11), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "animations", new ClickAction(-70281486, new NavigatorContentLambda(navigator2, 12), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "integrations", new ClickAction(508484659, new NavigatorLambda(navigator2, 5), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "backup_restore", new ClickAction(1087250804, new NavigatorLambda(navigator2, 6), true));
                RouteRegistration.addRoute(routeBuilder, "backup", null, new ClickAction(-688337691, new NavigatorLambda(navigator2, 7), true), 254);
                ArgumentType stringType = ArgumentTypes.stringType;
                RouteRegistration.addRoute(routeBuilder, "restore/{uri}", Collections.singletonList(new NamedArgument("uri", new ArgumentSpec(stringType, false))), new ClickAction(-109571546, new NavigatorContentLambda(navigator2, 0), true), 252);
                RouteRegistration.addAnimatedRoute(routeBuilder, "debugging", new ClickAction(1666016949, new NavigatorContentLambda(navigator2, 1), true));
                RouteRegistration.addRoute(routeBuilder, "lapp_debug", null, new ClickAction(469194599, new NavigatorContentLambda(navigator2, 2), true), 254);
                RouteRegistration.addAnimatedRoute(routeBuilder, "test", new ClickAction(-1733823923, new NavigatorContentLambda(navigator2, 3), true));
                RouteRegistration.addAnimatedRoute(routeBuilder, "soon", new ClickAction(-1155057778, new NavigatorContentLambda(navigator2, 4), true));
                return UnitValue.INSTANCE;
            case 28:
                ValueHolder valueHolder = (ValueHolder) this.first;
                ValueObserver valueObserver = (ValueObserver) this.second;
                // The value is stored before the observer is notified, so an observer that reads
                // the holder sees the new value. A null observer simply skips notification.
                valueHolder.set(obj);
                if (valueObserver != null) {
                    valueObserver.onChanged(obj);
                }
                return UnitValue.INSTANCE;
            default:
                // Any index outside 0 to 28 lands here. The tracker is closed with the captured
                // cause, and the argument is a later throwable.
                ShutdownTracker tracker = (ShutdownTracker) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable th5 = (Throwable) obj;
                // All tracker updates happen under its lock, so the cause and the state change
                // together.
                synchronized (tracker.lock) {
                    // Cancellation is not recorded as a suppressed error of the close cause
                    if (cause != null && th5 != null) {
                        if (th5 instanceof CancellationException) {
                            th5 = null;
                        }
                        if (th5 != null) {
                            // The new throwable is attached to the close cause as suppressed. With
                            // no cause or no remaining throwable, nothing is attached.
                            ExceptionsKt.addSuppressed(cause, th5);
                        }
                    }
                    // closeCause is overwritten with the captured cause, which may be null.
                    tracker.closeCause = cause;
                    AtomicReference stateCell = tracker.state;
                    ChannelState shutDown = ChannelState.ShutDown;
                    // getClass throws NullPointerException if the state cell is null.
                    stateCell.getClass();
                    // Moves the state to ShutDown only if it is still null, leaving any state set
                    // earlier unchanged.
                    stateCell.compareAndSet(null, shutDown);
                }
                return UnitValue.INSTANCE;
        }
    }
}
