package hyperion;

/**
 * Ties a LayoutSlot to a position (depth, width, height): the slot keeps that position while a
 * new one shares a coordinate with it; unlink lets the slot go.
 */
public final class LayoutLink {
    public final LayoutSlot slot;
    public final float depth;
    public final float width;
    public final float height;

    public LayoutLink(LayoutSlot slot, float depth, float width, float height) {
        this.slot = slot;
        this.depth = depth;
        this.width = width;
        this.height = height;
    }

    public void unlink() {
        if (slot.link == this) {
            slot.link = null;
        }
    }
}
