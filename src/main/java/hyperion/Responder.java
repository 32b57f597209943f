package hyperion;

/**
 * The scrolling parent that brings children into view (Compose foundation's ContentInViewNode):
 * packedPos is its viewport size (IntSize packed), items the pending requests, and pendingRequest
 * is set while it follows the focused child, whose bounds focusedBounds holds.
 */
public final class Responder {
    public final boolean vertical;
    public long packedPos;
    public final ItemStack items = new ItemStack();
    public boolean pendingRequest;
    public Placement focusedBounds;

    public Responder(boolean vertical) {
        this.vertical = vertical;
    }

    public Placement currentBounds() {
        return focusedBounds;
    }

    /**
     * How far the viewport must scroll to show bounds, as a packed offset (float bits of x high,
     * y low); zero when they are shown or are larger than the viewport and cover it.
     */
    public long toLocal(Placement bounds, long size) {
        float distance = vertical
                ? scrollDistance(bounds.top, bounds.bottom - bounds.top, (int) size)
                : scrollDistance(bounds.left, bounds.right - bounds.left, (int) (size >> 32));
        float x = vertical ? 0f : distance;
        float y = vertical ? distance : 0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Whether bounds are shown (within half a pixel) in a viewport of the given size. */
    public boolean isCovered(Placement bounds, long size) {
        long offset = toLocal(bounds, size);
        return Math.abs(Float.intBitsToFloat((int) (offset >> 32))) <= 0.5f
                && Math.abs(Float.intBitsToFloat((int) offset)) <= 0.5f;
    }

    /**
     * The scroll still needed: toward the newest requested bounds that fit the viewport (or the
     * focused child's while it is followed); 0 with nothing to show or before the first layout.
     */
    public static Float findBounds(Responder responder, Marker spec) {
        if (responder.packedPos == 0L) {
            return 0f;
        }
        Placement target = null;
        RequestVector requests = responder.items.top;
        for (int i = requests.size - 1; i >= 0; i--) {
            Placement bounds = (Placement) ((ViewRequest) requests.content[i]).bounds.invoke();
            if (bounds != null) {
                target = bounds;
                break;
            }
        }
        if (target == null && responder.pendingRequest) {
            target = responder.currentBounds();
        }
        if (target == null) {
            return 0f;
        }
        long offset = responder.toLocal(target, responder.packedPos);
        return Float.intBitsToFloat(responder.vertical ? (int) offset : (int) (offset >> 32));
    }

    // Compose's default BringIntoViewSpec: 0 when the item is fully shown or spans the whole
    // viewport, else the smaller move that aligns its leading or trailing edge.
    private static float scrollDistance(float offset, float size, float containerSize) {
        float trailingEdge = offset + size;
        if (offset >= 0f && trailingEdge <= containerSize) {
            return 0f;
        }
        if (offset < 0f && trailingEdge > containerSize) {
            return 0f;
        }
        return Math.abs(offset) < Math.abs(trailingEdge - containerSize) ? offset : trailingEdge - containerSize;
    }
}
