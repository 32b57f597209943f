/*
 * Bundles up to four captured objects with an integer tag and dispatches on that tag to run one of
 * several small callbacks. As a ValueFunction, run(Object) casts the captured fields to the types
 * that tag expects and applies them to the incoming value, while the no-argument run() acts only
 * for tag 17. The constructors decide which field holds which object, so each tag's branch relies
 * on the placement made by its constructor. Tags 0 through 8 have their own branches, and any
 * other tag reaches the list-building code after the switch. The fields are final, so every branch
 * reads or writes only state owned by the captured objects.
 */
package hyperion;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import projekt.launcher.views.EditBottomSheet;

public final class ActionRunnable implements ValueFunction, Runnable {
    /**
     * Selects the branch in run(Object) and whether run() does anything; it is fixed at
     * construction.
     */
    public final int tag;
    /**
     * The fields are untyped, and each branch casts them to the types its constructor stored, so
     * pairing a tag with the wrong argument set fails with a ClassCastException at the first cast.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * General constructor: the tag is taken as given and the parameters are stored rotated, the
     * first into arg2, the second into arg3, the third into arg4 and the fourth into arg1, which
     * is the order in which the branches read arg2, arg3, arg4 and arg1.
     */
    public ActionRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int tag) {
        this.tag = tag;
        this.arg2 = arg1;
        this.arg3 = arg2;
        this.arg4 = arg3;
        this.arg1 = arg4;
    }

    /**
     * Builds the size accumulator of case 5; the tag is fixed at 5 whatever int is passed, and the
     * other parameters map onto the fields of the same name.
     */
    public ActionRunnable(ArrayList arg2, Counter arg3, List arg4, int tag, MeasureState arg1) {
        this.tag = 5;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg1 = arg1;
    }

    /**
     * Builds the gallery callback of case 2; the sheet goes to arg2 and the three callbacks go to
     * arg4, arg3 and arg1, which case 2 reads in that order.
     */
    public ActionRunnable(EditBottomSheet sheet, ValueFunction arg4, ComposableLambda arg3, ValueFunction arg1) {
        this.tag = 2;
        this.arg2 = sheet;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    /**
     * Builds the node-load callback of case 8, where each parameter maps straight onto the field
     * of the same name.
     */
    public ActionRunnable(Flag arg1, NodeState arg2, SavedData arg3, Bundle arg4) {
        this.tag = 8;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /** tag 17: a runnable; the home gesture handler's swipe detector is idle again after a swipe ended. */
    public ActionRunnable(int tag, Object arg) {
        this.tag = tag;
        this.arg2 = arg;
        // Only arg2 is read, and only by run(); the other fields stay null.
        this.arg3 = null;
        this.arg4 = null;
        this.arg1 = null;
    }

    @Override
    public final void run() {
        // For any other tag run() does nothing.
        if (tag == 17) {
            ((SwipeHandler) arg2).finishedScrolling();
        }
    }

    @Override
    public final Object run(Object value) {
        final List<Pair> pairs;
        ListAction result = null;
        // Cases 0 to 8 each return on their own; every other tag falls through the empty default
        // to the list-building code below.
        switch (this.tag) {
            case 0: {
                final Transform transform = (Transform) this.arg2;
                final Mirror anchorState = (Mirror) this.arg3;
                final ValueFunction intermediary = (ValueFunction) this.arg4;
                final Flag barrier = (Flag) this.arg1;
                final Timeline deal = (Timeline) value;
                deal.bind(transform.state);
                final StateSource state = deal.source;
                final Object transformed = transform.convert(state.getValue());
                // When the converted value equals the current one, nothing is written and the
                // timeline is not finished, though the intermediary still receives the transform.
                final boolean match = ColorUtil.equalsNullable(transformed, state.getValue());
                if (match) {
                    if (intermediary != null) {
                        intermediary.run(transform);
                    }
                    return UnitValue.INSTANCE;
                }
                transform.state.value.setValue(transformed);
                anchorState.output.setValue(transformed);
                if (intermediary != null) {
                    intermediary.run(transform);
                }
                // The timeline is finished and the barrier flagged only after both states hold the
                // converted value, so a reader of the flag finds the new value already stored.
                deal.finish();
                barrier.changed = true;
                return UnitValue.INSTANCE;
            }
            case 1: {
                final DragHandler obj;
                final CacheHolder folderHandle = (CacheHolder) this.arg2;
                final Dispatcher dispatcher = (Dispatcher) this.arg3;
                final ExecutionContext value2 = (ExecutionContext) this.arg4;
                final SlotRef target = (SlotRef) this.arg1;
                final SemanticsRequest it = (SemanticsRequest) value;
                // When the holder is not ready nothing is dispatched, but an Outcome of 1 is still
                // returned.
                if (folderHandle.isReady()) {
                    final FolderEntry folder = folderHandle.folder;
                    final DropOptions event = folderHandle.start;
                    final DropOptions point = folderHandle.end;
                    // The ref is handed to the lambda empty and is filled only after onItemDropped
                    // returns, so the lambda can reach the new DragHandler through it only from
                    // then on.
                    final Ref.ObjectRef job = new Ref.ObjectRef();
                    final ModifierLambda viewModel = new ModifierLambda(folder, event, job, 16);
                    final AnimationCallbacks callback = dispatcher.callbacks;
                    callback.onItemDropped(value2, target, viewModel, point);
                    obj = new DragHandler(dispatcher, callback);
                    // The same handler is stored both as the dispatcher's pending handler and as
                    // the holder's job.
                    dispatcher.pending.set(obj);
                    job.element = obj;
                    folderHandle.job = obj;
                }
                final Outcome coreProjectClient = new Outcome(1);
                return coreProjectClient;
            }
            case 2: {
                EditBottomSheet sheet = (EditBottomSheet) this.arg2;
                ValueFunction value3 = (ValueFunction) this.arg4;
                ComposableLambda value4 = (ComposableLambda) this.arg3;
                ValueFunction value5 = (ValueFunction) this.arg1;
                Uri it2 = (Uri) value;
                final int data = EditBottomSheet.defaultFlags;
                // A null Uri skips the loading step and all three callbacks.
                if (it2 != null) {
                    BitmapDrawable bitmapDrawable = null;
                    final Context context = sheet.getContext();
                    try {
                        BitmapDrawable bitmapDrawable2 = new BitmapDrawable(
                                context.getResources(),
                                MediaStore.Images.Media.getBitmap(
                                        context.getContentResolver(), it2));
                        bitmapDrawable = bitmapDrawable2;
                    } catch (IOException ex) {
                        Log.e("IconsHandler", "failed to load image from gallery ", ex);
                        // The int 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, "Failed to load image from gallery", 0).show();
                    }
                    // On failure the callbacks still run, with a null drawable
                    Drawable data2 = bitmapDrawable;
                    // The callbacks run in a fixed order: first the drawable consumer, then
                    // onResult with an empty string and the literal gallery_picker, then the stage
                    // callback with LoadStage.MAIN.
                    value3.run(data2);
                    value4.onResult(data2, "", "gallery_picker");
                    value5.run(LoadStage.MAIN);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final List tempList = (List) this.arg2;
                final ArrayList iconGroups = (ArrayList) this.arg3;
                final ValueFunction callback2 = (ValueFunction) this.arg4;
                final Task semaphore = ((Task) this.arg1);
                final LazyListScope it3 = (LazyListScope) value;
                // Each zipped pair's first is used as the group name and its second as the
                // icon pack. One loader is scheduled per pair.
                pairs = (ArrayList<Pair>) ListUtils.zipLists(tempList, iconGroups);
                for (final Pair pair : pairs) {
                    final String groupName = (String) pair.getFirst();
                    final String iconPack = (String) pair.getSecond();
                    final PackLoader block = new PackLoader(
                            iconPack,
                            callback2,
                            groupName,
                            semaphore,
                            1);
                    // Each loader is wrapped in a MeasurePolicy with a fixed integer and handed to
                    // the list scope, and every group shares the same callback and semaphore.
                    final MeasurePolicy entry = new MeasurePolicy(341624756, block, true);
                    IntrinsicDelegates.schedule(it3, entry, 3);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                // arg2 holds a nullable SlotKey whose own value, when it is present, is a Number
                // used as the frame time.
                final SlotKey seconds = (StateSource) this.arg2;
                final Tracker dt = (Tracker) this.arg3;
                final FloatBox scale = (FloatBox) this.arg4;
                final CoroutineScope x = (CoroutineScope) this.arg1;
                long currentTime = (Long) value;
                final SlotKey frameTimeMillis = (SlotKey) seconds.getValue();
                // An explicit frame time, if set, drives the animation; the start time still uses the clock value
                long frameTime = currentTime;
                if (frameTimeMillis != null) {
                    frameTime = ((Number)(frameTimeMillis).getValue()).longValue();
                }
                // Long.MIN_VALUE marks a tracker that has not started. The first frame, or a
                // change in the coroutine context's duration scale, restarts the clock at the
                // current time and marks every item dirty, so each item re-anchors its local time
                // on the next pass.
                if (dt.startTime == Long.MIN_VALUE || scale.value != SuspendAnimationKt.getDurationScale(x.getCoroutineContext())) {
                    dt.startTime = currentTime;
                    final Buffer list = dt.buffer;
                    final Object[] elementData = list.items;
                    final int size = list.count;
                    for (int i = 0; i < size; ++i) {
                        final Item item = (Item) elementData[i];
                        item.dirty = true;
                    }
                    scale.value = SuspendAnimationKt.getDurationScale(x.getCoroutineContext());
                }
                final float speed = scale.value;
                // With a scale of zero no time is computed: every item jumps to its curve's value
                // and stays dirty, and settled is left unchanged.
                if (speed == 0.0f) {
                    final Buffer list2 = dt.buffer;
                    final Object[] elementData2 = list2.items;
                    final int size2 = list2.count;
                    for (int j = 0; j < size2; ++j) {
                        final Item item2 = (Item) elementData2[j];
                        final Object obj2 = item2.curve.value;
                        item2.output.setValue(obj2);
                        item2.dirty = true;
                    }
                } else {
                    // Elapsed time is divided by the scale; for example, frameTime 1000, startTime
                    // 200 and scale 2 give 400, so a larger scale slows the animation.
                    final long scaledTime = (long)(( frameTime - dt.startTime) / speed);
                    final Buffer list3 = dt.buffer;
                    final Object[] elementData3 = list3.items;
                    final int size3 = list3.count;
                    boolean b = true;
                    for (int k = 0; k < size3; ++k) {
                        final Item item3 = (Item) elementData3[k];
                        if (!item3.done) {
                            item3.flag.value.setValue(false);
                            // A dirty item records the current scaled time, so its local time
                            // starts at 0 on this frame; with lastTime 400 and a later scaledTime
                            // of 550, it samples at 150.
                            if (item3.dirty) {
                                item3.dirty = false;
                                item3.lastTime = scaledTime;
                            }
                            final long localTime = scaledTime - item3.lastTime;
                            final Curve curve = item3.curve;
                            final Object sample = curve.sample(localTime);
                            item3.output.setValue(sample);
                            final Curve curve2 = item3.curve;
                            curve2.getClass();
                            item3.done = MathUtils.isAtLeast(curve2, localTime);
                        }
                        // Items that are already done are skipped but still count toward b, which
                        // stays true only if every item is done. settled receives the negation, so
                        // it is true while any item is still running and false when there are no
                        // items.
                        b &= item3.done;
                    }
                    dt.settled.setValue(!b);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                final List sizeList = (List) this.arg2;
                final Counter index = (Counter)this.arg3;
                final List entries = (List) this.arg4;
                final MeasureState layout = (MeasureState) this.arg1;
                final Measure measure = ((Measure) value);
                final Sizes placeablesCount = measure.sizes;
                // A null sizes object counts as zero entries, which gives a total of 0.
                final int count = (placeablesCount != null) ? placeablesCount.size() : 0;
                int totalSize = 0;
                int ix = 0;
                while (ix < count) {
                    final Orientation lc = layout.orientation;
                    long long1;
                    long long2;
                    // Each packed size holds the vertical extent in the low 32 bits, the other in the high 32 bits
                    if (lc == Orientation.Vertical) {
                        final Sizes sizes = measure.sizes;
                        long1 = sizes != null ? sizes.valueAt(ix) : 0L;
                        // For example, the packed value 0x0000006400000032 yields 50 (0x32) when
                        // vertical and 100 (0x64) otherwise.
                        long2 = (long1) & 0xffffffffL;
                    } else {
                        final Sizes sizes2 = measure.sizes;
                        long1 = sizes2 != null ? sizes2.valueAt(ix) : 0L;
                        long2 = (long1) >> 32;
                    }
                    final int intValue = (int) long2;
                    totalSize += intValue;
                    ++ix;
                }
                // The total is appended even when it is 0; a null list skips only the append, and
                // the index still advances.
                if (sizeList != null) {
                    sizeList.add(totalSize);
                }
                final int entryCount = entries.size();
                // The index grows by one per call but stops at the entry count: starting from 0
                // with three entries, it goes 0, 1, 2, 3 and then stays at 3.
                if (index.value != entryCount) {
                    index.value += 1;
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                final SessionHolder registration = (SessionHolder) this.arg2;
                final Selector key = (Selector) this.arg3;
                final Transformer accessor = (Transformer) this.arg4;
                final Target isValid = (Target) this.arg1;
                final SemanticsRequest it4 = (SemanticsRequest) value;
                // A fresh active Session replaces whatever session the holder had, and the
                // returned TypedRunnable of tag 10 captures the holder rather than the session.
                Session entry = new Session();
                entry.key = key;
                entry.transformer = accessor;
                entry.target = isValid;
                entry.active = true;
                registration.session = entry;
                final TypedRunnable dec = new TypedRunnable(10, registration);
                return dec;
            }
            case 7: {
                FloatBox flow = (FloatBox) this.arg2;
                Interpolator result2 = (Interpolator) this.arg3;
                Easing cost= (Easing) this.arg4;
                Condition changed = (Condition) this.arg1;
                Timeline chain = (Timeline) value;
                float delta;
                // delta is the gap between the timeline's source value and the stored float.
                delta = ((Number) chain.source.getValue()).floatValue() - flow.value;

                if (!IconPackSectionKt.isNearZero(delta)) {
                    // If the interpolator's output for the gap differs from the gap itself by more
                    // than a near-zero amount, the timeline finishes at once and the value and
                    // condition are left untouched. For example, with value 10, source 12 and
                    // delta 2, an interpolated 2 leaves a difference of 0 and the value becomes
                    // 12, while an interpolated 1.5 leaves 0.5, which ends the timeline if
                    // isNearZero rejects it.
                    if (!IconPackSectionKt.isNearZero(delta - result2.interpolate(cost, delta))) {
                        chain.finish();
                        return UnitValue.INSTANCE;
                    }
                    flow.value = flow.value + delta;
                }
                // The condition is tested on the updated value, also when delta was already near
                // zero, and finishes the timeline when it holds.
                if (((Boolean) changed.test(flow.value))) {
                    chain.finish();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                final Flag flag = (Flag) this.arg1;
                final NodeState node = (NodeState) this.arg2;
                final SavedData fragment = (SavedData) this.arg3;
                final Bundle state3 = (Bundle) this.arg4;
                final ChildNode it5 = (ChildNode) value;
                // The flag is raised before the load, so it is set even if load throws.
                flag.changed = true;
                node.load(fragment, state3, it5, LoadMode.DEFAULT);
                return UnitValue.INSTANCE;
            }
            default: {
            }
        }
        // This code is reached for any tag outside 0 to 8 and emits the captured list into the
        // lazy list scope as one items call over the list's full size.
        final List items = (List) this.arg2;
        final BinaryFunction indexedProducer = (BinaryFunction) this.arg3;
        final MeasurePolicy key22 = (MeasurePolicy) this.arg4;
        final Resolver keyCacheProvider = (Resolver) this.arg1;
        final LazyListScope it6 = (LazyListScope) value;
        int count2 = items.size();
        // Without an indexed producer, the items call receives null in that position.
        if (indexedProducer != null) {
            result = new ListAction(8, indexedProducer, items);
        }
        final FilteringSequence filter = new FilteringSequence(6, items);

        // The finalizer captures the list, the MeasurePolicy and the resolver, and it is wrapped
        // in a MeasurePolicy with a fixed integer before being passed as the last argument.
        final Finalizer boundaryManager = new Finalizer(items, key22, keyCacheProvider, 2);
        final MeasurePolicy boundary = new MeasurePolicy(2039820996, boundaryManager, true);

        it6.items(count2, result, filter, boundary);
        return UnitValue.INSTANCE;
    }
}
