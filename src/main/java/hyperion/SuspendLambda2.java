/*
 * A single Task whose INSTANCE method branches on the integer label to one of many small bodies,
 * each casting first and second to the types that body needs. The three constructors only fill
 * these three fields, and the field order differs between them. Most branches run a side effect
 * and return UnitValue.INSTANCE; others build and return a value such as a list, a provider, a
 * request or an icon result. A label with no case falls through to the dismiss body after the
 * switch. Any Throwable raised inside, including a failed cast, leaves through sneakyThrow
 * unchanged.
 */
package hyperion;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.lifecycle.ViewModelKt;

import androidx.compose.runtime.State;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.ItemInfoWithIcon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.AppInfoBottomSheet;
import projekt.launcher.views.EditBottomSheet;

/**
 * Shared task body for several small lambdas; {@link #label} selects which one runs.
 */
public final class SuspendLambda2 implements Task {
    /**
     * Cases 0 through 28 each have their own body; any other value runs the dismiss body that
     * follows the switch.
     */
    public final int label;
    /**
     * The runtime type depends on label, and the cast happens only inside INSTANCE, so a wrong
     * pairing surfaces as a ClassCastException on the first run rather than at construction.
     */
    public final Object first;
    public final Object second;

    public SuspendLambda2(int label, Object first, Object second) {
        this.label = label;
        this.first = first;
        this.second = second;
    }

    /**
     * The boolean is ignored and the label is always 24, the branch that trims the stack under its
     * lock; label 13 takes the same two operands but must be built through the general
     * constructor.
     */
    public SuspendLambda2(NodeStack nodeStack, ChildNode childNode, boolean unused) {
        this.label = 24;
        this.first = nodeStack;
        this.second = childNode;
    }

    /**
     * The receiver goes into first and the task into second, which is the layout that case 6 reads
     * back.
     */
    public SuspendLambda2(Task task, Action1 receiver, int label) {
        this.label = label;
        this.second = task;
        this.first = receiver;
    }

    @Override
    public final Object INSTANCE() {
        // The whole dispatch sits in one try so every failure, checked or not, is rethrown as is
        // without wrapping.
        try {
            switch (this.label) {
                case 0: {
                    Ref.ObjectRef valueRef = (Ref.ObjectRef)this.first;
                    // The task's result replaces the ref's element.
                    valueRef.element = ((Task)this.second).INSTANCE();
                    return UnitValue.INSTANCE;
                }
                // Hands second to the sink without any cast, so any object is accepted.
                case 1: {
                    ((ValueSink)this.first).accept(this.second);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    CoroutineScope scope = (CoroutineScope)this.first;
                    LaunchTarget launchTarget = (LaunchTarget)this.second;
                    // Starts a LauncherIntroCoroutine for the launch target on the caller's scope
                    // and discards whatever the helper returns.
                    LauncherUtils.newCoroutineWithDefaults(scope, null, 0, new LauncherIntroCoroutine(launchTarget, null, 0), 3);
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    AppInfoBottomSheet appInfoBottomSheet = (AppInfoBottomSheet)this.first;
                    ItemInfoWithIcon itemEntry = (ItemInfoWithIcon)this.second;
                    int flags = AppInfoBottomSheet.STABLE;
                    // The follow-up RunnableAction with label 4 carries the same sheet and item,
                    // so it is that action that runs once the launcher has the item's target
                    // component.
                    appInfoBottomSheet.launcher.runWithComponent(((ItemInfoWithIcon)itemEntry).getTargetComponent(), new RunnableAction(4, appInfoBottomSheet, itemEntry));
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    OutlineState outlineState = (OutlineState)this.first;
                    OutlineView outlineView = (OutlineView)this.second;
                    // Recomputes the cached outline from the shape, using the node's current
                    // bounds size, the view's layout direction and the view itself.
                    outlineState.outline = outlineState.shape.createOutline(outlineView.node.bounds.getSize(), outlineView.getLayoutDirection(), outlineView);
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    ExecutionContext current = (ExecutionContext)this.first;
                    MutableValue mutableValue = (MutableValue)this.second;
                    // Primary is compared with ValueEquality and secondary with Equality; the
                    // value is replaced only when either differs. For example, the same primary
                    // with a different secondary replaces it, and an equal pair leaves the stored
                    // context in place.
                    if (!ValueEquality.equal(current.primary, ((ExecutionContext)mutableValue.getValue()).primary) || !Equality.areEqual(current.secondary, ((ExecutionContext)mutableValue.getValue()).secondary)) {
                        mutableValue.setValue(current);
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    Task task = (Task)this.second;
                    Action1 action1 = (Action1)this.first;
                    // The task runs before the callback gets false, so if the task throws, the
                    // callback is never invoked.
                    task.INSTANCE();
                    action1.invoke(Boolean.FALSE);
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    KeySource keySource = (KeySource)this.first;
                    TypeKey typeKey = (TypeKey)this.second;
                    // Returns an immutable one-element list holding a single Wrapper of the source
                    // and key.
                    return Collections.singletonList(new Wrapper(keySource, typeKey));
                }
                case 8: {
                    ServiceKey serviceKey = (ServiceKey)this.first;
                    Object target = this.second;
                    // The result stays an empty list when the argument is disabled or when no
                    // group holds the target.
                    Argument argument = serviceKey.argument;
                    GroupTable table = argument.table;
                    Collection items = Collections.emptyList();
                    if (argument.enabled) {
                        // Find the first group whose node or slot holds the target, directly or wrapped
                        SlotLocation location = null;
                        // The reader is closed in finally, so the early exits from the search
                        // still release it.
                        GroupReader reader = table.openReader();
                        try {
                            search:
                            for (int group = 0; group < table.groupCount; group++) {
                                // For a node group the node is tested first, and a match there
                                // records a null slot, meaning the group itself rather than one of
                                // its slots.
                                if (reader.isNode(group)) {
                                    Object node = reader.nodeAt(group);
                                    RememberObserverHolder wrapper = node instanceof RememberObserverHolder ? (RememberObserverHolder)node : null;
                                    if (node == target || (wrapper != null ? wrapper.getWrapped() : null) == target) {
                                        location = new SlotLocation(group, null);
                                        // An unlabeled break here still ends the group loop,
                                        // because that is the innermost loop around it.
                                        break;
                                    }
                                }
                                // Each group takes five ints in reader.groups. This group's slots
                                // run from its anchor up to the value at offset 4 of the next
                                // group's record, or up to slotsSize for the last group. Example:
                                // anchor 10 and a next value of 14 give slots 0 to 3.
                                int anchor = GroupMath.slotAnchor(reader.groups, group);
                                int next = group + 1;
                                int slotCount = (next < reader.groupCount ? reader.groups[next * 5 + 4] : reader.slotsSize) - anchor;
                                for (int slot = 0; slot < slotCount; slot++) {
                                    Object value = reader.slotAt(group, slot);
                                    RememberObserverHolder wrapper = value instanceof RememberObserverHolder ? (RememberObserverHolder)value : null;
                                    if (value == target || (wrapper != null ? wrapper.getWrapped() : null) == target) {
                                        location = new SlotLocation(group, slot);
                                        break search;
                                    }
                                }
                            }
                        }
                        finally {
                            reader.close();
                        }
                        if (location != null) {
                            int group = location.group;
                            Integer slot = location.slot;
                            if (argument.enabled) {
                                GroupReader traceReader = table.openReader();
                                try {
                                    // A second reader walks the table again to build the trace for
                                    // the found group and optional slot.
                                    items = TraceBuilder.collect(traceReader, group, slot);
                                }
                                finally {
                                    traceReader.close();
                                }
                            }
                            // Parent items come after the local trace, so the found location's
                            // entries lead the returned list.
                            items = CollectionsKt.plus(items, argument.parentItems());
                        }
                    }
                    return items;
                }
                case 9: {
                    Action1 action1 = (Action1)this.first;
                    // The cast to DrawerFolderInfo checks the type before the callback receives
                    // it.
                    action1.invoke((DrawerFolderInfo)this.second);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    Task firstTask = (Task)this.first;
                    Task secondTask = (Task)this.second;
                    // The order is reversed from the fields: second runs before first, and a throw
                    // from second skips first.
                    secondTask.INSTANCE();
                    firstTask.INSTANCE();
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    PositionTracker positionTracker = (PositionTracker)this.first;
                    Task task = (Task)this.second;
                    // Asks the tracker where the event produced by the task sits, then packs that
                    // position into a long wrapped as an IntPairLong.
                    long packed = PackedMath.toPackedLong(positionTracker.positionOf((NodeEvent)task.INSTANCE()));
                    return new IntPairLong(packed);
                }
                case 12: {
                    HandleOwner handleOwner = (HandleOwner)this.first;
                    ResourceHandle resourceHandle = (ResourceHandle)this.second;
                    // Appends the handle to the owner's collection; nothing here removes it again.
                    handleOwner.handles.add(resourceHandle);
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    ((NodeStack)this.first).removeChild((ChildNode)this.second, false);
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    FolderInfo folderInfo = (FolderInfo)this.first;
                    EditBottomSheet editBottomSheet = (EditBottomSheet)this.second;
                    int flags = EditBottomSheet.defaultFlags;
                    // The icon is cleared before the write, so the model writer stores the folder
                    // with a null icon. The sheet is then flagged for update and refresh and
                    // closed.
                    folderInfo.folderIcon = null;
                    LauncherAppState.peekInstance().appsChangeReceiver.modelWriter.updateItem(folderInfo, folderInfo.folderIcon);
                    editBottomSheet.hasPendingUpdate = true;
                    editBottomSheet.isRefreshNeeded = true;
                    editBottomSheet.close(true);
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    Ref.ObjectRef valueRef = (Ref.ObjectRef)this.first;
                    // Stores the pinnable container that the modifier node currently sees through
                    // the composition local into the ref.
                    valueRef.element = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode)this.second, PinnableContainerKt.getLocalPinnableContainer());
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    Context context = (Context)this.first;
                    String packageName = (String)this.second;
                    IconBuilder iconBuilder = new IconBuilder(context);
                    // An unknown package name makes getApplicationIcon throw its checked
                    // NameNotFoundException, which escapes through sneakyThrow.
                    iconBuilder.icon = context.getPackageManager().getApplicationIcon(packageName);
                    return iconBuilder.build();
                }
                case 17: {
                    Action1 action1 = (Action1)this.first;
                    action1.invoke((String)this.second);
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    List list = (List)this.first;
                    Action1 action1 = (Action1)this.second;
                    if (list != null) {
                        // Only a null list suppresses the callback; an empty list still reports
                        // true.
                        action1.invoke(Boolean.TRUE);
                    }
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    ViewGroup group = (LinearLayout)this.first;
                    View view = (BubbleTextView)this.second;
                    group.addView(view);
                    // The view is attached first and then faded to full opacity over 250 ms,
                    // starting from whatever alpha it already had.
                    view.animate().alpha(1.0f).setDuration(250L).start();
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    SuggestionsModel suggestionsModel = (SuggestionsModel)this.first;
                    Context context = (Context)this.second;
                    // The export coroutine runs on the view model's scope with the IO dispatcher,
                    // so it is tied to the view model's lifetime rather than to the caller.
                    LauncherUtils.newCoroutineWithDefaults(ViewModelKt.getViewModelScope(suggestionsModel), DispatchersProvider.IO, 0, new SuggestionsExportCoroutine(context, suggestionsModel, null, 9), 2);
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    LazyValue lazyConfig = (LazyValue)this.first;
                    ListComponent listComponent = (ListComponent)this.second;
                    KeyList listConfig = (KeyList)lazyConfig.getValue();
                    // The range is read from the parent's settings state at the time this runs,
                    // and it is bound to the lazily resolved key list before the provider is
                    // built.
                    ValueIndex settingsBinding = new ValueIndex((IntRange)listComponent.parent.settings.getValue(), listConfig);
                    return new CompositeProvider(listComponent, listConfig, settingsBinding);
                }
                case 22: {
                    LazyValue lazyConfig = (LazyValue)this.first;
                    DetailComponent detailComponent = (DetailComponent)this.second;
                    KeyList detailConfig = (KeyList)lazyConfig.getValue();
                    // Same construction as case 21, except the range comes from the parent's
                    // shared settings, read through State.
                    ValueIndex settingsBinding = new ValueIndex((IntRange)((State)detailComponent.parent.sharedSettings).getValue(), detailConfig);
                    return new DetailProvider(detailComponent, detailConfig, settingsBinding);
                }
                case 23: {
                    RequestSource requestSource = (RequestSource)this.first;
                    RequestOptions requestOptions = (RequestOptions)this.second;
                    // The request always uses RequestMode.DEFAULT; only the source and the options
                    // vary.
                    return new PendingRequest(requestSource, RequestMode.DEFAULT, requestOptions);
                }
                case 24: {
                    NodeStack nodeStack = (NodeStack)this.first;
                    ChildNode childNode = (ChildNode)this.second;
                    // Reading, filtering and writing back all happen under the stack's lock, so no
                    // other holder of that lock can change the entries in between.
                    synchronized (nodeStack.lock) {
                        StateCell entries = nodeStack.entries;
                        Iterable current = (Iterable)entries.getValue();
                        ArrayList<Object> kept = new ArrayList<>();
                        // Keep only the entries that come before the given node
                        for (Object entry : current) {
                            // Copying stops at the first equal entry, so that entry and every
                            // later one are dropped. Example: [a, b, c, d] trimmed at c gives [a,
                            // b]. If the node is absent, all entries are kept.
                            if (Equality.areEqual((ChildNode)entry, childNode)) break;
                            kept.add(entry);
                        }
                        entries.update(null, kept);
                    }
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    BillingManager billingManager = (BillingManager)this.first;
                    Activity activity = (Activity)this.second;
                    Object result = null;
                    // The product fields are filled first and then validated in order. Each
                    // failing check goes to BillingChecks.reject, and on those paths this method
                    // leaves result null.
                    ProductParams productParams = new ProductParams(1);
                    productParams.productId = LauncherUtils.decodeString(-1571307742280L);
                    productParams.productType = LauncherUtils.decodeString(-1605667480648L);
                    if ("first_party".equals(productParams.productType)) {
                        BillingChecks.reject("Serialized doc id must be provided for first party products.");
                    } else if (productParams.productId == null) {
                        BillingChecks.reject("Product id must be provided.");
                    } else if (productParams.productType == null) {
                        BillingChecks.reject("Product type must be provided.");
                    } else {
                        List<ProductDetailsParams> list = Collections.singletonList(new ProductDetailsParams(productParams));
                        QueryParams queryParams = new QueryParams();
                        if (list.isEmpty()) {
                            BillingChecks.reject("Product list cannot be empty.");
                        } else {
                            HashSet productTypes = new HashSet<>();
                            for (ProductDetailsParams productDetailsParams : list) {
                                // A play_pass_subs entry is left out of the type count, so it may
                                // sit alongside one other type. For example, {subs,
                                // play_pass_subs} counts as one type and passes.
                                if ("play_pass_subs".equals(productDetailsParams.productType)) continue;
                                productTypes.add(productDetailsParams.productType);
                            }
                            if (productTypes.size() > 1) {
                                BillingChecks.reject("All products should be of the same product type.");
                            } else if ((queryParams.productList = List.copyOf(list)) == null) {
                                BillingChecks.reject("Product list must be set to a non empty list.");
                            } else {
                                QueryParams request = new QueryParams();
                                request.productList = queryParams.productList;
                                LauncherUtils.decodeString(-1631437284424L);
                                BillingConnection client = (BillingConnection)billingManager.client;
                                if (client == null) {
                                    LauncherUtils.decodeString(-1678681924680L);
                                }
                                // Query results go to a MultiPurposeTask with label 2 that holds
                                // the manager and the activity, so the activity must still be the
                                // right target when the callback fires.
                                client.queryProductDetails(request, new MultiPurposeTask(2, billingManager, activity));
                                result = UnitValue.INSTANCE;
                            }
                        }
                    }
                    // Unit is returned only when the product query was issued; the reject paths
                    // leave null here.
                    return result;
                }
                case 26: {
                    InstalledPackages installedPackages = (InstalledPackages)this.first;
                    // The second operand must be a DataResponse, and only its data is passed on to
                    // the update.
                    InstalledPackages.update(installedPackages, ((DataResponse)(Response)this.second).data);
                    return UnitValue.INSTANCE;
                }
                case 27: {
                    Response response = (Response)this.first;
                    CoroutineScope scope = (CoroutineScope)this.second;
                    // The condition is evaluated with a null argument, and the response coroutine
                    // starts only when it yields true.
                    if ((Boolean)((ConditionalResponse)response).condition.evaluate(null)) {
                        LauncherUtils.newCoroutineWithDefaults(scope, null, 0, new ResponseCoroutine(response, null, 3), 3);
                    }
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    ScatterSet flatSet = (ScatterSet)this.first;
                    MutableScatterSet elementSink = (MutableScatterSet)this.second;
                    // Copies every occupied element of the set into the sink by scanning the
                    // metadata words, each of which describes eight slots.
                    Object[] elements = flatSet.elements;
                    long[] metadata = flatSet.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            // Each metadata byte below 0x80 marks an occupied slot
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // For every word before the last, index minus lastIndex is
                                // negative and the shift yields 0, giving 8 slots. On the last
                                // word it yields 1, giving 7. Example: index 3 and lastIndex 3
                                // give count 7.
                                int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((0xFFL & word) < 128L) {
                                        // Slot s of word i maps to element i * 8 + s.
                                        elementSink.add(elements[(index << 3) + slot]);
                                    }
                                    // Shifts the next slot's metadata byte into the low eight
                                    // bits.
                                    word >>= 8;
                                }
                                // A partial count occurs only on the last word, so the scan ends
                                // there.
                                if (count != 8) break;
                            }
                            if (index == lastIndex) break;
                            ++index;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }
            // Default for every label without a case: the descriptor's dismiss task runs, then the
            // callback receives false.
            Descriptor dismissHandler = (Descriptor)this.first;
            Action1 action1 = (Action1)this.second;
            dismissHandler.onDismiss.INSTANCE();
            action1.invoke(Boolean.FALSE);
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked Throwable leave without a throws clause. The
        // RuntimeException return type lets call sites write throw, although the method never
        // returns normally.
        throw (T) thrown;
    }
}
