package hyperion;

/**
 * The pending async timeouts, the one due first on top (Okio's AsyncTimeout queue): a binary heap
 * on timeoutNanos in slots[1..count]; each timeout keeps its index in queueSlot. Guarded by
 * DeadlineTimeout.lock.
 */
public final class TimeoutHeap {
    public DeadlineTimeout[] slots;
    public int count;

    // Stores node at index (a free place at the end) and moves it up past the later-due ones.
    public void setSlot(int index, DeadlineTimeout node) {
        while (index > 1 && slots[index / 2].timeoutNanos - node.timeoutNanos > 0) {
            place(index, slots[index / 2]);
            index /= 2;
        }
        place(index, node);
    }

    // Takes node out of the heap; the last one fills its place.
    public void removeSlot(DeadlineTimeout node) {
        int index = node.queueSlot;
        node.queueSlot = -1;
        DeadlineTimeout last = slots[count];
        slots[count] = null;
        count--;
        if (last == node) {
            return;
        }
        if (index > 1 && slots[index / 2].timeoutNanos - last.timeoutNanos > 0) {
            setSlot(index, last);
            return;
        }
        while (true) {
            int child = index * 2;
            if (child > count) {
                break;
            }
            if (child < count && slots[child].timeoutNanos - slots[child + 1].timeoutNanos > 0) {
                child++;
            }
            if (last.timeoutNanos - slots[child].timeoutNanos <= 0) {
                break;
            }
            place(index, slots[child]);
            index = child;
        }
        place(index, last);
    }

    private void place(int index, DeadlineTimeout node) {
        slots[index] = node;
        node.queueSlot = index;
    }
}
