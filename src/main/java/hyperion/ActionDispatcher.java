/*
 * Lets one object stand in for several callbacks: slot picks the branch in execute, and callable
 * is a single long that each branch reads its own way, as a color, a fraction source, a tint, a
 * path value or a handle value. Slot 0 builds a TextView colored from it, slots 1 and 3 draw into
 * a DrawContext, slot 2 starts a cached draw, and every other slot writes a selection-handle
 * semantics property.
 */
package hyperion;

import android.content.Context;
import android.widget.TextView;

public final class ActionDispatcher implements ValueFunction {
    public final int slot;
    public final long callable;

    public ActionDispatcher(int slot, long callable) {
        this.slot = slot;
        this.callable = callable;
    }

    @Override
    public final java.lang.Object execute(java.lang.Object it) {
        final long callable = this.callable;
        switch (this.slot) {
            case 0: {
                TextView result = new TextView((Context) it);
                result.setTextColor(ColorUtil.toArgb((callable)));
                return (java.lang.Object) ((android.view.View) result);
            }
            case 1: {
                DrawContext scope = (DrawContext) it;
                // The packed size holds the width as float bits in the high 32 bits and the height
                // in the low 32. The rectangle's offset and size below are packed the same way.
                float s = Float.intBitsToFloat((int) (scope.getPackedSize() >> 32));
                float t = Float.intBitsToFloat((int) (scope.getPackedSize() & 0xffffffffL));
                float f = ColorEquality.fraction((callable));
                // The marker sits at the fraction measured in from the right edge. With width 100
                // and fraction 0.25 the column is 75, and if dashLen scales to 8 the rectangle
                // spans x 67 to 83. It also overhangs the height by gapLen above and below.
                float column = (1.0f - f) * s;
                float dashLen = scope.scale(4f);
                float gapLen = scope.scale(1f);
                ShapeDrawing.drawRectAt(scope, (long) (Float.floatToRawIntBits(column - dashLen) & 0xffffffffL) << 32 |
                            (long) (Float.floatToRawIntBits(-gapLen) & 0xffffffffL),
                    (long) (Float.floatToRawIntBits(dashLen * 2f) & 0xffffffffL) << 32 |
                            (long) (Float.floatToRawIntBits(t + gapLen * 2f) & 0xffffffffL), gapLen);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                DrawCacheScope frame = (DrawCacheScope) it;
                // Half the cached width goes to both createPlacement and FrameArgs.
                float half = Float.intBitsToFloat((int) (frame.params.getSize() >> 32)) / 2f;
                Placement panel = CollectionArrays.createPlacement(frame, half);
                TintFilter p = new TintFilter(5, callable);
                return frame.onDraw(new FrameArgs(half, panel, p, 0));
            }
            case 3: {
                DrawContext scope = (DrawContext) it;
                float w = Float.intBitsToFloat((int) (scope.getPackedSize() >> 32));
                float h = Float.intBitsToFloat((int) (scope.getPackedSize() & 0xffffffffL));
                MultiRoleHolder hr = scope.getHolder();
                {
                    // The holder's timestamp is captured before the save, so the finally block can
                    // restore it even when drawRect or getLineHeight throws.
                    long prevTs = hr.getLastUpdated();
                    hr.getListener()
                            .save();
                    try {
                        ((DrawTransformer) hr.primary)
                                .drawRect(0f, 0f, w, h, 1);
                        LayoutHelper.getLineHeight(scope);
                    } finally {
                        DrawUtils.resetTimer(hr, prevTs);
                    }
                }
                DrawUtils.drawPathWithDefaults(scope, callable, 0L, 0L, null, 126);
                return kotlin.Unit.INSTANCE;
            }
            // Any slot outside 0 to 3 lands here and expects a semantics receiver.
            default: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver binder = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) it;
                SelectionHandleInfo showLabels = new SelectionHandleInfo(HandleSide.Cursor, callable, 2, true);
                binder.set(HandleInfoKey.INSTANCE, showLabels);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
