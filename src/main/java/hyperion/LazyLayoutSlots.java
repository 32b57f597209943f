/*
 * Keeps one LazySlot per measured item, indexed by item position, and keeps that array in step
 * with each SlotMeasurement. updateFrom takes one half of the first packed size and hands it to
 * applyMeasureResult as lookaheadIndex. applyMeasureResult updates the offsets only when no slot
 * is pinned, then releases and trims slots past the new item count and stores the constraints,
 * scroll offset and span count. Last, it creates, refreshes or releases the slot at each position,
 * depending on whether that position's key is a SlotInfo. Slots carry over between calls, so a
 * position keeps the same LazySlot while its key stays a SlotInfo.
 */
package hyperion;

import kotlinx.coroutines.CoroutineScope;
import java.util.Arrays;

public final class LazyLayoutSlots {
    public final androidx.compose.foundation.lazy.layout.LazyLayoutItemState layoutScope;

    /**
     * Indexed by item position; a null entry means the key there was not a SlotInfo. Starts as
     * SlotsHolder.EMPTY, and after each applyMeasureResult its length equals the item count.
     */
    public LazySlot[] slots;

    /**
     * Set from the last argument of applyMeasureResult; through updateFrom this is one half of the
     * first packed size, not an index taken from the measure result.
     */
    public int lookaheadIndex;

    /**
     * Receives the scrollOffset argument of applyMeasureResult and keeps its old value while any
     * slot is pinned.
     */
    public int lookaheadOffset;

    /**
     * Frozen together with lookaheadOffset while a slot is pinned.
     */
    public int firstIndex;

    /**
     * Unlike lookaheadOffset, this is taken from the measure result itself on every call, whether
     * or not a slot is pinned.
     */
    public int scrollOffset;

    /**
     * Stays 1 until the first measure result arrives.
     */
    public int spanCount;

    /**
     * Rebuilt from the measure result's constraints on every call.
     */
    public ConstraintsUtil pinnedState;

    public LazyLayoutSlots(androidx.compose.foundation.lazy.layout.LazyLayoutItemState layoutScope) {
        this.layoutScope = layoutScope;
        this.slots = SlotsHolder.EMPTY;
        this.spanCount = 1;
    }

    /**
     * Applies the measure result, using the half of the first packed size that matches its orientation.
     */
    public static void  updateFrom(LazyLayoutSlots self, SlotMeasurement measureResult, CoroutineScope scope, ItemProvider itemProvider, int scrollOffset, int firstIndex) {
        long firstSlotSize;
        long j;
        int i;
        // Dereferencing layoutScope makes a null scope fail with a NullPointerException before any
        // state changes.
        self.layoutScope.getClass();
        firstSlotSize = measureResult.sizeAt(0);
        if (measureResult.isVertical()) {
            // Example: a packed size of (100 << 32) | 50 gives 100 when vertical and 50 when
            // horizontal, because the 32-bit mask keeps only the low half.
            j = firstSlotSize >> 32;
        } else {
            j = firstSlotSize & 4294967295L;
        }
        i = (int) (j);
        self.applyMeasureResult(measureResult, scope, itemProvider, scrollOffset, firstIndex, i);
        return;
    }

    public final void applyMeasureResult(SlotMeasurement measureResult, CoroutineScope scope, ItemProvider itemProvider, int scrollOffset, int firstIndex, int lookaheadIndex) {
        LazySlot[] lazySlotArr2 = this.slots;
        int length1 = lazySlotArr2.length;

        // The offsets are only taken over while no slot is pinned.
        int i2 = 0;
        // Scans the old array before it is resized, so a pinned slot that is about to be released
        // still blocks the update; with an empty array the offsets are always taken.
        while (true) {
            if (i2 >= length1) {
                this.lookaheadOffset = scrollOffset;
                this.firstIndex = firstIndex;
                break;
            }
            LazySlot lazySlotOrNull = lazySlotArr2[i2];
            if (lazySlotOrNull != null && lazySlotOrNull.pinned) {
                break;
            }
            i2++;
        }

        // Release the slots beyond the new item count.
        int slotIndex = measureResult.getItemCount();
        int slotCount = this.slots.length;
        // This must run before the copy below, which drops these references when the array
        // shrinks; if the count grew, the loop does nothing.
        while (slotIndex < slotCount) {
            LazySlot lazySlot4 = this.slots[slotIndex];
            if (lazySlot4 != null) {
                lazySlot4.release();
            }
            slotIndex++;
        }
        if (this.slots.length != measureResult.getItemCount()) {
            // Arrays.copyOf keeps existing slots at their positions and pads new positions with
            // null; e.g. 3 slots and 5 items give two trailing nulls for the loop below to fill.
            Object[] objArrCopyOf = Arrays.copyOf(this.slots, measureResult.getItemCount());
            this.slots = (LazySlot[]) objArrCopyOf;
        }
        this.pinnedState = new ConstraintsUtil(measureResult.getConstraints());
        this.lookaheadIndex = lookaheadIndex;
        // The scrollOffset argument went to lookaheadOffset above; this field takes the measure
        // result's own value.
        this.scrollOffset = measureResult.getScrollOffset();
        this.spanCount = measureResult.getSpanCount();
        int itemCount = measureResult.getItemCount();
        for (int i4 = 0; i4 < itemCount; i4++) {
            Object keyAt = measureResult.getKeyAt(i4);
            // Any key that is not a SlotInfo, null included, clears and releases the slot at that
            // position.
            SlotInfo slotInfoOrNull = keyAt instanceof SlotInfo ? (SlotInfo) keyAt : null;
            if (slotInfoOrNull == null) {
                LazySlot lazySlotOrNull3 = this.slots[i4];
                if (lazySlotOrNull3 != null) {
                    lazySlotOrNull3.release();
                }
                this.slots[i4] = null;
            } else {
                LazySlot lazySlotOrNull4 = this.slots[i4];
                // Slots are created lazily and reused on later calls, so an existing slot only has
                // the three fields below overwritten.
                if (lazySlotOrNull4 == null) {
                    lazySlotOrNull4 = new LazySlot(scope, itemProvider, new LayoutLambda(23, this.layoutScope));
                    this.slots[i4] = lazySlotOrNull4;
                }
                lazySlotOrNull4.scrollOffset = slotInfoOrNull.start;
                lazySlotOrNull4.spanCount = slotInfoOrNull.count;
                lazySlotOrNull4.lookaheadOffset = slotInfoOrNull.lookahead;
            }
        }
    }
}
