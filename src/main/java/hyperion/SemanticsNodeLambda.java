/*
 * Packs six unrelated two-argument callbacks into one class and picks one by caseId on each
 * invoke. arg0 and arg1 are captured values that each branch casts to its own types. Cases 0, 2, 3
 * and the default run composition bodies that take a composer and change flags. Case 1 records a
 * preset into list state, case 4 re-runs a layout block while observing its state reads, and case
 * 5 forwards one axis of a drag to a channel. Every branch returns UnitValue.INSTANCE.
 */
package hyperion;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SemanticsNodeLambda extends LambdaBase implements BinaryFunction {

    /**
     * Values 0 to 5 pick a named branch, and any other value, including negatives, runs the
     * default branch.
     */
    public final int caseId;
    public final Object arg0;
    public final Object arg1;

    /**
     * arg0 and arg1 must have the types the chosen branch casts them to, or invoke throws
     * ClassCastException.
     */
    public SemanticsNodeLambda(int caseId, Object arg0, Object arg1) {
        super(2);
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
    // Variant that always runs case 0
    public SemanticsNodeLambda(NodeTree arg0, BinaryFunction arg1, int dummy) {
        super(2);
        this.caseId = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
    @Override
    public final Object invoke(Object arg1, Object param2) {
        int caseId = this.caseId;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object actualArg0 = this.arg0;
        Object actualArg1 = this.arg1;
        switch (caseId) {
            case 0:
                {
                    Argument composer = (Argument) arg1;
                    ((Number) param2).intValue();
                    // The NodeTree's Android composition locals are provided around the captured
                    // content, with fixed flags from updateChangedFlags(1) instead of the incoming
                    // ones.
                    AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals((NodeTree) actualArg0, (BinaryFunction) actualArg1, composer, BitUtils.updateChangedFlags(1));
                    return unitValue;
                }
            case 1:
                {
                   int pageIndex = ((Number) arg1).intValue();
                   PresetInfo presetInfo = (PresetInfo) param2;
                   PresetListState state = (PresetListState) actualArg1;
                   MatchingChildrenFilter filter = (MatchingChildrenFilter) actualArg0;
                   // Presets whose key is already in filter.matches are left alone; otherwise the
                   // state is updated at pageIndex and a change event is emitted without
                   // suspending, and the emit result is not checked.
                   if (!filter.matches.contains(presetInfo.key)) {
                       state.update(pageIndex, presetInfo);
                       state.changeEvents.tryEmit(unitValue);
                   }
                   return unitValue;
                }
            case 2:
                {
                    Argument argument = (Argument) arg1;
                    int compositionFlags = ((Number) param2).intValue();
                    LayoutNodeHolder captured0 = (LayoutNodeHolder) actualArg0;
                    // Flag bit 0 and whether the low two bits differ from 2 drive the decision:
                    // flags 3 pass (1, true), and flags 2 pass (0, false), which allows the group
                    // to be skipped.
                    if (argument.shouldExecute(compositionFlags & 1, (compositionFlags & 3) != 2)) {
                        Object semanticsBlock = argument.rememberedValue();
                        Object emptyMarker = Markers.EMPTY;
                        // Markers.EMPTY means nothing has been remembered yet, so the empty
                        // semantics block is stored on first composition and reused afterwards.
                        if (semanticsBlock == emptyMarker) {
                            semanticsBlock = SemanticsBlocks.EMPTY;
                            argument.updateRememberedValue(semanticsBlock);
                        }
                        Action1 lambda1 = (Action1) semanticsBlock;
                        AppendedSemanticsElement element = new AppendedSemanticsElement(lambda1, false);
                        boolean holderChanged = argument.changed(captured0);
                        Object layoutCallback = argument.rememberedValue();
                        // The placement callback is rebuilt when the holder changed or nothing was
                        // stored yet, so it always captures the current holder.
                        if (holderChanged || layoutCallback == emptyMarker) {
                            layoutCallback = new LayoutCallbackLambda(captured0, 1);
                            argument.updateRememberedValue(layoutCallback);
                        }
                        // The node stays in the layout when hidden; only its alpha switches
                        // between 1 and 0 according to captured0.visible.
                        Modifier modifier = Interpolators2.alpha(androidx.compose.ui.layout.LayoutModifiers.onPlaced(element,
                                (Action1) layoutCallback),
                                ((Boolean) captured0.visible.getValue()).booleanValue() ? 1.0F : 0.0F);
                        BinaryFunction capturedFunc = (BinaryFunction) ((MutableValue) actualArg1).getValue();
                        Object policyValue = argument.rememberedValue();
                        if (policyValue == emptyMarker) {
                            policyValue = DefaultLayoutPolicies.DEFAULT;
                            argument.updateRememberedValue(policyValue);
                        }
                        LayoutPolicy measurePolicy = (LayoutPolicy) policyValue;
                        long packedValue = argument.compoundKeyHash;
                        // The 64-bit compound key hash is folded to an int by XORing its high and
                        // low halves, so 0x0000000100000002 gives 3.
                        int keyHash = (int) (packedValue >>> 32 ^ packedValue);
                        CompositionLocalMap localValues = argument.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(argument, modifier);
                        ContentFlags.INSTANCE.getClass();
                        Function0 nodeFactory = FieldKeys.CONSTRUCTOR;
                        // Emit the layout node and apply policy, locals, key hash and modifier
                        argument.startReusableNode();
                        if (argument.inserting) {
                            argument.createNode(nodeFactory);
                        } else {
                            argument.useNode();
                        }
                        NodeRegistry.set(argument, FieldKeys.SET_MEASURE_POLICY, measurePolicy);
                        NodeRegistry.set(argument, FieldKeys.SET_LOCAL_VALUES, localValues);
                        Function2 placement_to_set = FieldKeys.SET_KEY_HASH;
                        // The key hash is applied only on insert or when it differs from the
                        // remembered value, so unchanged hashes are not re-applied.
                        if (argument.inserting
                                || !ColorUtil.isEqual(argument.rememberedValue(), keyHash)) {
                            NodeRegistry.applyPlacement(keyHash, argument, keyHash, placement_to_set);
                        }
                        NodeRegistry.set(argument, FieldKeys.SET_MODIFIER, materialized);
                        // The captured content is emitted inside the node before end(true) closes
                        // it.
                        capturedFunc.invoke(argument, 0);
                        argument.end(true);
                    } else {
                        argument.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 3:
                {
                    Argument composer = (Argument) arg1;
                    int changeFlags = ((Number) param2).intValue();
                    StateHolder2 holder = (StateHolder2) actualArg0;

                    boolean isChanged;
                    boolean isStatic;

                    if (composer.shouldExecute(changeFlags & 1, (changeFlags & 3) != 2)) {
                        Boolean activeValue = (Boolean) holder.activeState.getValue();
                        isChanged = activeValue;

                    BinaryFunction contentBlock = (BinaryFunction) actualArg1;


                        // Keying the group on activeValue gives the active and inactive content
                        // separate groups, so toggling does not reuse the other state's slots.
                        composer.startKeyedGroup(activeValue);
                        isStatic = composer.changedFlag(isChanged);
                        if (isChanged) {
                            contentBlock.invoke(composer, 0);
                        } else {
                            // When inactive the content is not invoked; the rest of the group is
                            // deactivated using the changedFlag result.
                            composer.deactivateToEndGroup(isStatic);
                        }

                        // Ending the reusable group also ends reuse mode once the group reuse
                        // began at is left.
                        composer.endReusableGroup();
                        return unitValue;

                    } else {
                        composer.skipToGroupEnd();
                        return unitValue;
                    }
                }
            case 4:
    {
        LayoutStorage layoutStorage = (LayoutStorage) arg1;
        MeasureNode measureNode = (MeasureNode) param2;
        LayoutHolderNode layoutHolder = (LayoutHolderNode) actualArg0;

        ModifierNode layoutCoordinates = layoutHolder.node;

        // The owner lookup and read observation are reached only for an attached node, and the
        // latest storage and measure node are stored first so the block can see them.
        if (layoutCoordinates.isAttached()) {
            layoutHolder.lastStorage = layoutStorage;
            layoutHolder.lastMeasureNode = measureNode;

            NodeTree nodeTreeValue = (NodeTree) OwnerLookup.requireOwner(layoutCoordinates);

            SnapshotReadObserver snapshotObserver = nodeTreeValue.snapshotObserver;

            LayoutHolderNodeCompanion internalDataBag = LayoutHolderNode.Companion;

            // Run the block while observing the state it reads
            snapshotObserver.observeReads(layoutHolder, ReadCallbacks.ON_CHANGED, ((Action0) actualArg1));

            // The pending flag is cleared only after the block has run under observation.
            layoutHolder.pendingUpdate = false;
        } else {
            // Not attached yet: remember that an update is pending
            layoutHolder.pendingUpdate = true;
        }

        return unitValue;
    }
            case 5:
                {
                    DragChange listener = (DragChange) arg1;
                    long packedInsets = ((PackedFloatPair) param2).packedValue;
                    listener.consume();
                    DragOrientation actualOrientation = (DragOrientation) actualArg1;
                    DragEventChannel trigger = (DragEventChannel) actualArg0;
                    float size;
                    // The pair holds two floats as raw bits, one in the high and one in the low 32
                    // bits; Vertical takes the low half, every other orientation the high half, so
                    // high 3.0f and low -5.0f give -5.0 or 3.0.
                    if (actualOrientation == DragOrientation.Vertical) {
                        long oldBits = packedInsets & 0xFFFFFFFFL;
                        size = Float.intBitsToFloat((int) oldBits);
                    } else {
                        size = Float.intBitsToFloat((int) (packedInsets >> 32));
                    }
                    DragDelta size1 = new DragDelta(size);
                    // The delta is sent without suspending, and the trySend result is ignored.
                    trigger.trySend(size1);
                    return unitValue;
                }
            default:
                {
                    Argument composer = (Argument) arg1;
                    int changeFlags = ((Number) param2).intValue();
                    ContentModel captured0 = (ContentModel) actualArg0;
                    Map captured1 = (Map) actualArg1;
                    // Renders captured0 with the captured1 map when the flags require it, and
                    // skips the group otherwise.
                    if (composer.shouldExecute(changeFlags & 1, (changeFlags & 3) != 2)) {
                        ContentRenderer.render(captured0, captured1, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }
}
