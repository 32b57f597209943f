/*
 * A Task whose kind selects one of seven unrelated jobs, each casting first and second to the
 * types that job needs. Kinds 0 and 2–5 run side effects and return UnitValue.INSTANCE. Kind 1
 * returns a Pair giving whether two packages are enabled. Any other kind computes where a
 * selection handle sits on its text line and returns it as a PackedFloatPair.
 */
package hyperion;

import kotlin.Pair;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import com.android.launcher3.Utilities;

public final class SwitchTask implements Task {
    public final Object first;

    public final Object second;
    public final int kind;

    /**
     * kind selects the branch in call. first and second must have the types that branch casts to,
     * or call throws ClassCastException.
     */
    public SwitchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        PackedFloatPair packedFloatPair = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (kind) {
            case 0:
                ReceiverRegistrar.register((Context) firstArg, (ListNode) secondArg);
                return unitValue;
            case 1:
                Context context = (Context) firstArg;
                ValueHolder valueHolder = (ValueHolder) secondArg;
                boolean flag = Utilities.ATLEAST_Q;
                boolean dockInstalled = Utilities.isPackageEnabled(context.getPackageManager(), "projekt.hyperion.dock");
                boolean sesameInstalled = Utilities.isPackageEnabled(context.getPackageManager(), "ninja.sesame.app.edge");
                // The holder is set to false only when the dock package is not enabled. Otherwise
                // its value is left unchanged.
                if (!dockInstalled) {
                    valueHolder.set(Boolean.FALSE);
                }
                Boolean valueOf = Boolean.valueOf(dockInstalled);
                // The Pair is (dock enabled, sesame enabled).
                return new Pair(valueOf, Boolean.valueOf(sesameInstalled));
            case 2:
                ((Context) firstArg).unregisterReceiver((android.content.BroadcastReceiver) secondArg);
                return unitValue;
            case 3:
                ViewHolder viewHolder = (ViewHolder) firstArg;
                ValueFunction valueFunction = (ValueFunction) secondArg;
                // Dismisses first, then reports false to the callback.
                viewHolder.dismiss();
                valueFunction.invoke(Boolean.FALSE);
                return unitValue;
            case 4:
                TextClassifierHelper.launchAction((Context) firstArg, (TextClassification) secondArg);
                return unitValue;
            case 5:
                // Starts a LauncherIntroCoroutine, built around the callback, in the given
                // coroutine scope.
                LauncherUtils.launch((kotlinx.coroutines.CoroutineScope) firstArg, null, 4, new LauncherIntroCoroutine((ValueFunction) secondArg, null, 23), 1);
                return unitValue;
            default:
                SelectionState selectionState = (SelectionState) firstArg;
                // size is a packed int pair. Its high half is used below as a width that limits
                // how far x may be clamped.
                long size = ((IntPairPacked) ((MutableValue) secondArg).getValue()).packedValue;
                PackedFloatPair position = selectionState.position();
                // Both packed float halves are NaN: no position
                long packedResult = 9205357640488583168L;
                // The result stays the NaN pair unless every check passes: a position, non-empty
                // current text, an active handle, a layout and source text.
                if (position != null) {
                    long positionValue = position.packedValue;
                    FolderHost currentText = selectionState.currentText();
                    if (currentText != null && currentText.text.length() != 0) {
                        HandleSide handleSide = (HandleSide) selectionState.activeHandle.getValue();
                        // When no handle is active, side is -1 and the whole computation is
                        // skipped.
                        int side = handleSide == null ? -1 : HandleSideMap.$SwitchMap$hyperion$HandleSide[handleSide.ordinal()];
                        if (side != -1) {
                            long rangeValue;
                            // Sides mapped to 1 or 2 use the range's high 32 bits, and side 3 uses
                            // the low 32 bits. Any other mapping goes to throwUnexpectedBranch.
                            // Example: packedRange (5 << 32) | 9 gives offset 5 or 9.
                            if (side != 1 && side != 2) {
                                if (side != 3) {
                                    ExceptionHelpers.throwUnexpectedBranch();
                                    return packedFloatPair;
                                }
                                long range = selectionState.selectionRange().packedRange;
                                int empty = Dimensions.EMPTY;
                                rangeValue = range & 4294967295L;
                            } else {
                                long range = selectionState.selectionRange().packedRange;
                                int empty = Dimensions.EMPTY;
                                rangeValue = range >> 32;
                            }
                            int handleOffset = (int) rangeValue;
                            TextLayoutHolder layoutHolder = selectionState.layoutHolder;
                            if (layoutHolder != null) {
                                LayoutLine layoutLine = layoutHolder.getLayout();
                                if (layoutLine != null) {
                                    TextLayoutHolder currentHolder = selectionState.layoutHolder;
                                    if (currentHolder != null) {
                                        FolderHost folderHost = currentHolder.source.text;
                                        if (folderHost != null) {
                                            // The handle offset is passed through offsetMapping
                                            // and then clamped to [0, text length], so
                                            // lineForOffset always receives an offset that exists
                                            // in the text.
                                            int offset = CollectionsCompat.clampInt(selectionState.offsetMapping.mapOffset(handleOffset), 0, folderHost.text.length());
                                            // x is the high float half of the position after the
                                            // layout converts it.
                                            float intBitsToFloat = Float.intBitsToFloat((int) (layoutLine.convertPosition(positionValue) >> 32));
                                            TextLayout textLayout = layoutLine.layout;
                                            Metrics metrics = textLayout.metrics;
                                            int line = metrics.lineForOffset(offset);
                                            float lineLeft = textLayout.lineLeft(line);
                                            float lineRight = textLayout.lineRight(line);
                                            // x is clamped to the span of the line. min and max
                                            // are used because lineLeft may be greater than
                                            // lineRight.
                                            float clampedX = CollectionsCompat.clampFloat(intBitsToFloat, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // The result is kept only if size is zero or clamping
                                            // moved x by no more than half the width, with the
                                            // half computed by integer division. Example: width
                                            // 40, x 130 and line right edge 100 give a shift of
                                            // 30, which is more than 20, so the result stays NaN.
                                            if (IntPairPacked.areEqual(size, 0L) || !(Math.abs(intBitsToFloat - clampedX) > (int) (size >> 32) / 2)) {
                                                float lineTop = metrics.lineTop(line);
                                                // y is the vertical middle of the line: a top of 10
                                                // and a bottom of 30 give 20.
                                                float centerY = (metrics.lineBottom(line) - lineTop) / 2.0f + lineTop;
                                                // Packs clampedX into the high 32 bits and centerY
                                                // into the low 32 bits. The mask stops sign
                                                // extension of centerY's bits from overwriting x.
                                                packedResult = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A new PackedFloatPair is returned in every case that reaches here, including the
                // NaN "no position" value.
                packedFloatPair = new PackedFloatPair(packedResult);
                return packedFloatPair;
        }
    }
}
