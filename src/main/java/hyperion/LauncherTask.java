/*
 * Runs one of many small actions chosen by an integer tag, each reading its inputs from the three
 * final object fields target, primary and secondary, which every branch casts to its own types.
 * The constructors fix which argument lands in which field, and three of them hard-code the tag,
 * so a branch's casts only hold for tasks built with the matching constructor and argument order.
 * Most branches forward values to ValueFunction callbacks or other Tasks and return
 * UnitValue.INSTANCE, while a few return a computed object such as bounds, a state holder or a
 * merged item list. Nothing is mutated on the task itself, so invoking it again repeats the same
 * action on the same inputs.
 */
package hyperion;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

public final class LauncherTask implements Task, MarkerBase {
    /**
     * Selects the switch branch in invoke(): tags 0 to 16 each have a case, and any other value
     * runs the default branch.
     */
    public final int type;
    public final Object primary;
    public final Object secondary;
    public final Object target;

    /**
     * Tag-taking form that stores the first argument as target, the second as primary and the
     * third as secondary.
     */
    public LauncherTask(Object obj, Object obj2, Object obj3, int t) {
        this.type = t;
        this.target = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    /**
     * Also takes the tag, but here the first argument becomes primary and the callback becomes
     * target; this overload wins when the second argument is statically a ValueFunction.
     */
    public LauncherTask(Object a, ValueFunction callback, Object extra, int t) {
        this.type = t;
        this.primary = a;
        this.target = callback;
        this.secondary = extra;
    }

    /**
     * Hard-codes tag 5 so that case 5 finds the stage in primary, the sheet in secondary and the
     * callback in target.
     */
    public LauncherTask(LoadStage stage, final EditBottomSheet owner, final ValueFunction valueFunction2) {
        this.type = 5;
        this.primary = stage;
        this.secondary = owner;
        this.target = valueFunction2;
    }

    /**
     * Hard-codes tag 3, placing extra, delegate and origin where case 3 casts them as Argument,
     * DelegatingRunner and Slot.
     */
    public LauncherTask(Argument extra, Object delegate, Object origin, Object slot) {
        this.type = 3;
        this.target = extra;
        this.primary = delegate;
        this.secondary = origin;
    }

    /**
     * Hard-codes tag 13; either holder may be null, and case 13 checks both.
     */
    public LauncherTask(ViewHolder forceShowIcons, Navigator navigator, final ValueFunction valueFunction2) {
        this.type = 13;
        this.secondary = forceShowIcons;
        this.primary = navigator;
        this.target = valueFunction2;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        SharedInstance ics = SharedInstance.INSTANCE;
        Controller2 controller = null;
        // Stays null and is what branches return when they produce no value, such as case 1
        // without bounds.
        Object obj = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.secondary;
        Object obj3 = this.primary;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                ValueFunction onConfirm = (ValueFunction) obj4;
                Navigator closeTarget = (Navigator) obj3;
                // Keys are Selection objects and values are Boolean flags saying whether each one
                // is chosen.
                Map selections = ((SelectionHolder) ((SlotKey) obj2).getValue()).selections;
                // A LinkedHashMap keeps the source map's iteration order, so {a:true, b:false,
                // c:true} yields ids [a.id, c.id] in that order.
                LinkedHashMap selected = new LinkedHashMap();
                Iterator it = selections.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        selected.put(entry.getKey(), entry.getValue());
                    }
                }
                Set selectedKeys = selected.keySet();
                ArrayList selections3 = new ArrayList(CollectionsCompat.collectionSizeOrDefault(selectedKeys, 10));
                Iterator it2 = selectedKeys.iterator();
                while (it2.hasNext()) {
                    selections3.add(((Selection) it2.next()).id);
                }
                // The callback receives the chosen ids before the navigator is closed.
                onConfirm.apply(selections3);
                closeTarget.close();
                return unitValue;
            case 1:
                LayoutCoords layoutCoordinates = (LayoutCoords) obj3;
                Requester requestor = (Requester) obj4;
                // findBounds may return null, in which case nothing is mapped and the branch
                // returns null.
                Placement t = Requester.findBounds(requestor, layoutCoordinates, (kotlin.jvm.functions.Function0) obj2);
                if (t != null) {
                    Responder bringIntoViewResponder = requestor.pending;
                    // A packed position of zero is treated as not yet placed; it is only logged
                    // and the mapping still runs with that position.
                    if (IntPairPacked.equalsLong(bringIntoViewResponder.packedPos, 0L)) {
                        Logger.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flips the sign bits of both packed components
                    obj = t.mapPacked(bringIntoViewResponder.toLocal(t, bringIntoViewResponder.packedPos) ^ 0x8000000080000000L);
                }
                return obj;
            case 2:
                ValueFunction function1 = (ValueFunction) obj3;
                ((ValueFunction) obj4).apply(ColorUtil.wrap(((BooleanSetterTaskHolder) ((MutableValue) obj2).getValue()).value));
                // The wrapped boolean from the state goes to the target callback first, then the
                // primary callback is always handed false.
                function1.apply(false);
                return unitValue;
            case 3:
                Argument argument = (Argument) obj4;
                DelegatingRunner runner = (DelegatingRunner) obj3;
                Slot newSlot = (Slot) obj2;
                // Each field changed below is restored by its own finally block, innermost first:
                // active, then slot, flags and mode, then the delegate.
                ChangeListWriter delegateHolder = argument.holder;
                DelegatingRunner oldRunner = delegateHolder.delegate;
                try {
                    delegateHolder.delegate = runner;
                    Slot oldSlot = argument.slot;
                    int[] flags = argument.flags;
                    Mode mode = argument.mode;
                    // Flags and mode are cleared while the new slot is installed and put back
                    // together with the old slot.
                    argument.flags = null;
                    argument.mode = null;
                    try {
                        argument.slot = newSlot;
                        boolean active = delegateHolder.active;
                        try {
                            delegateHolder.active = false;
                            // always ends in a NullPointerException after the state is restored
                            throw null;
                        } finally {
                            delegateHolder.active = active;
                        }
                    } finally {
                        argument.slot = oldSlot;
                        argument.flags = flags;
                        argument.mode = mode;
                    }
                } finally {
                    delegateHolder.delegate = oldRunner;
                }
            case 4:
                Responder bringIntoViewResponder2 = (Responder) obj4;
                ResultHolder boxedResult = (ResultHolder) obj3;
                Marker reason = (Marker) obj2;
                // Pops requests off the top of the stack while each one is already satisfied,
                // resuming its waiting task with UnitValue.
                ItemStack bringIntoViewRequests = bringIntoViewResponder2.items;
                while (true) {
                    RequestVector requests = bringIntoViewRequests.top;
                    int count = requests.size;
                    if (count == 0) {
                        break;
                    }
                    if (count == 0) {
                        ErrorReporter.throwNoSuchElement("MutableVector is empty.");
                        return obj;
                    }
                    count--;
                    Placement bounds = (Placement) ((ViewRequest) requests.content[count]).bounds.invoke();
                    // A null bounds result counts as satisfied, so that request is resumed and
                    // removed; the loop stops at the first request whose bounds exist but are not
                    // covered at packedPos.
                    if (bounds == null ? false : !bringIntoViewResponder2.isCovered(bounds, bringIntoViewResponder2.packedPos)) {
                        break;
                    }
                    RequestVector lastRequests = bringIntoViewRequests.top;
                    ((ViewRequest) lastRequests.removeAt(lastRequests.size - 1)).task.resume(unitValue);
                }
                // A pending request is cleared only once the current bounds are known and covered;
                // otherwise it stays set.
                if (bringIntoViewResponder2.pendingRequest) {
                    Placement currentBounds = bringIntoViewResponder2.currentBounds();
                    boolean covered = false;
                    if (currentBounds != null && bringIntoViewResponder2.isCovered(currentBounds, bringIntoViewResponder2.packedPos)) {
                        covered = true;
                    }
                    if (covered) {
                        bringIntoViewResponder2.pendingRequest = false;
                    }
                }
                // The result is written into the caller's holder instead of being returned.
                boxedResult.value = Responder.findBounds(bringIntoViewResponder2, reason);
                return unitValue;
            case 5:
                LoadStage stage = (LoadStage) obj3;
                EditBottomSheet sheet = (EditBottomSheet) obj2;
                ValueFunction callback = (ValueFunction) obj4;
                // Ordinal 0 sets the sheet flag, 1 steps the callback to MAIN and 2 to
                // ICON_SELECT_ROOT; any other ordinal goes to the throwing helper.
                int stageOrdinal = stage.ordinal();
                if (stageOrdinal == 0) {
                    sheet.setFlag(true);
                } else if (stageOrdinal == 1) {
                    callback.apply(LoadStage.MAIN);
                } else if (stageOrdinal == 2) {
                    callback.apply(LoadStage.ICON_SELECT_ROOT);
                } else {
                    ExceptionHelpers.throwGeneric();
                    return obj;
                }
                return unitValue;
            case 6:
                ValueFunction callback2 = (ValueFunction) obj4;
                String str = (String) obj3;
                Task next = (Task) obj2;
                // The string callback runs before the follow-up task.
                callback2.apply(str);
                next.invoke();
                return unitValue;
            case 7:
                String text = (String) obj3;
                ValueFunction function12 = (ValueFunction) obj4;
                // Empty text reports false through the target callback; non-empty text is instead
                // cleared by passing "" to the secondary callback.
                if (text.length() == 0) {
                    function12.apply(false);
                } else {
                    ((ValueFunction) obj2).apply("");
                }
                return unitValue;
            case 8:
                SlotKey playerState = (MutableValue) obj4;
                SlotKey storeState = (MutableValue) obj3;
                Task indexTask = (Task) obj2;
                // Both states are read at invoke time, and the index task may return any Number,
                // which is narrowed to int.
                return new StreamPriorityHolder((Host) playerState.getValue(), (ValueFunction) storeState.getValue(), ((Number) indexTask.invoke()).intValue());
            case 9:
                StateSlot removeListBtn = (StateSlot) obj4;
                ListenerHost owner2 = (ListenerHost) obj3;
                Keys secondaryInfo = (Keys) obj2;
                // Read once and shared by the result and its RangePair, so both see the same
                // value.
                Value shouldShowChooseAll = (Value) removeListBtn.getValue();
                return new Result2(owner2, shouldShowChooseAll, secondaryInfo, new RangePair(((RangeValue) owner2.cache.range.getValue()), shouldShowChooseAll));
            case 10:
                Holder2 drawableItemHolder = (Holder2) obj3;
                ValueFunction onSelected = (ValueFunction) obj2;
                ((ValueFunction) obj4).apply(Collections.singletonList(drawableItemHolder));
                onSelected.apply(false);
                return unitValue;
            case 11:
                Kind grantType = (Kind) obj4;
                Context context2 = (Context) obj3;
                MutableValue PermissionGranted = (MutableValue) obj2;
                // Ordinal 0 does nothing; 1, 2 and 3 each have an action; any other ordinal
                // reaches the throwing helper.
                int i2 = grantType.ordinal();
                if (i2 == 1) {
                    Intent intent = new Intent("android.settings.NOTIFICATION_SETTINGS");
                    // NEW_TASK is needed because the context passed in need not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    IntentUtils.highlightPreference(intent, "notification_badging");
                    try {
                        context2.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // no settings screen to open
                    }
                } else if (i2 == 2) {
                    // The granted flag is set only on Android R or later; earlier releases leave
                    // it unchanged.
                    if (com.android.launcher3.Utilities.ATLEAST_R) {
                        PermissionGranted.setValue(true);
                    }
                } else if (i2 == 3) {
                    IconPackListener.openSettings(context2);
                } else if (i2 != 0) {
                    ExceptionHelpers.throwGeneric();
                    return obj;
                }
                return unitValue;
            case 12:
                Offset offset = (Offset) obj4;
                Scroller contentScrollInterceptor = (Scroller) obj3;
                PageProvider pagerContentProvider = (PageProvider) obj2;
                if (offset != null) {
                    // Scrolls by the gap between the distance to the requested offset and the
                    // current offset; with a current offset of 120 and a distance of 300 this
                    // scrolls by 180.
                    contentScrollInterceptor.scrollBy(contentScrollInterceptor.distanceTo(offset) - contentScrollInterceptor.offset);
                }
                Integer currentIndex = null;
                // Looks up the visible items at the offset as it stands after any scroll above.
                List currentPage = Finder.find(contentScrollInterceptor, null, contentScrollInterceptor.offset, null);
                Item firstItem = (Item) CollectionsKt.firstOrNull(currentPage);
                if (firstItem != null) {
                    currentIndex = firstItem.index;
                }
                List nextPage = pagerContentProvider.filter(currentIndex);
                // With a known current index and a non-empty next page, an Item built from
                // currentIndex is placed in front of the rest of nextPage after its first item.
                if (currentIndex != null && !nextPage.isEmpty()) {
                    Item lastItem = (Item) CollectionsKt.last(nextPage);
                    List rest = CollectionsKt.drop(nextPage, 1);
                    nextPage = CollectionsKt.plus(Collections.singletonList(new Item((Object) null, currentIndex)), rest);
                }
                // Items found at the current offset come first, followed by the possibly rebuilt
                // next page.
                return CollectionsKt.plus(currentPage, nextPage);
            case 13:
                ViewHolder launcher = (ViewHolder) obj2;
                Navigator navHolder = (Navigator) obj3;
                ValueFunction restoreBackupTask = (ValueFunction) obj4;
                // With no holder, or with a state equal to the shared instance, the branch
                // navigates to "backup" when a navigator exists.
                if (launcher != null) {
                    if (launcher.getState().equals(ics)) {
                        if (navHolder != null) {
                            Navigator.navigate(navHolder, "backup");
                        }
                    } else if (PermissionResult.shouldShowRationale(launcher.getState())) {
                        restoreBackupTask.apply(true);
                    } else {
                        launcher.launchRequest();
                    }
                } else if (navHolder != null) {
                    Navigator.navigate(navHolder, "backup");
                }
                return unitValue;
            case 14:
                Activity stringSource = (Activity) obj4;
                ValueHolder delegate2 = (ValueHolder) obj3;
                MutableValue PermissionGranted2 = (MutableValue) obj2;
                // Registers the biometrics setting with its title and subtitle strings and a
                // BooleanSetterTask bound to the delegate, then resets the granted flag to false.
                Finder.addSetting(stringSource, stringSource.getString(R.string.pref_biometrics), stringSource.getString(R.string.biometric_title_settings_subtitle), new BooleanSetterTask(delegate2, 0), null, 8);
                PermissionGranted2.setValue(false);
                return unitValue;
            case 15:
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) obj4;
                Context prefs = (Context) obj3;
                // The restore coroutine starts only while biometrics are not enabled.
                if (!((BiometricState) ((MutableValue) obj2).getValue()).enabled) {
                    // Running in the activity's lifecycle scope ties the coroutine to that
                    // activity's lifecycle, and ViewModelProvider hands back the activity's
                    // existing RestoreViewModel when one is already held.
                    CoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity);
                    LauncherUtils.newCoroutineWithDefaults(scope, DispatcherHolder.main, 0, new ProfileRestoreCoroutine(new androidx.lifecycle.ViewModelProvider(activity).get(RestoreViewModel.class), prefs, null, 13), 2);
                }
                return unitValue;
            case 16:
                ViewHolder launcher2 = (ViewHolder) obj3;
                ValueFunction showToastTask = (ValueFunction) obj4;
                MutableValue isLoading = (MutableValue) obj2;
                PermissionState extra2 = launcher2.getState();
                // A state equal to the shared instance only marks loading; any other state must be
                // a PermissionResult or the helper throws.
                if (ColorUtil.equalsNullable(extra2, ics)) {
                    isLoading.setValue(true);
                } else {
                    if (!(extra2 instanceof PermissionResult)) {
                        ExceptionHelpers.throwGeneric();
                        return obj;
                    }
                    if (PermissionResult.shouldShowRationale(launcher2.getState())) {
                        showToastTask.apply(true);
                    } else {
                        launcher2.launchRequest();
                    }
                }
                return unitValue;
            default:
                Task mainTask = (Task) obj4;
                Activity permissionRequestTask = (Activity) obj3;
                Task fragment = (Task) obj2;
                HashSet sharedSet = App.listeners;
                // Counts earlier runs of this branch, starting at 0 when nothing has been stored
                // yet.
                int attempts = PrefsHolder.get().preferences.getInt("purchase_attempts", 0);
                // Stored counts 0 and 1 take the controller path; from 2 onward the main task runs
                // instead.
                if (attempts > 1) {
                    mainTask.invoke();
                } else {
                    Controller2 controller2 = App.controller;
                    if (controller2 != null) {
                        controller = controller2;
                    }
                    controller.start(permissionRequestTask);
                    fragment.invoke();
                }
                // The counter is incremented after either path, so stored values go 0 to 1, 1 to
                // 2, 2 to 3 and so on; apply writes to disk in the background but updates the
                // in-memory value at once, so the next read already sees the new count.
                SharedPreferences.Editor editor = PrefsHolder.get().preferences.edit();
                editor.putInt("purchase_attempts", attempts + 1);
                editor.apply();
                return unitValue;
        }
    }
}
