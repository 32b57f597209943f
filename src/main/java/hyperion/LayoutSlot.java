package hyperion;

import android.graphics.drawable.Drawable;

/**
 * Slot position as width, height and depth, with an optional link, an enabled flag and an icon.
 */
public final class LayoutSlot {
    public LayoutLink link;
    public boolean enabled;
    public Drawable icon;
    public float depth;
    public float height;
    public float width;

    public LayoutSlot(final float width, final float height, final float depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    public final void setPosition(final float width, final float height, final float depth) {
        // A linked slot keeps its position while the link shares any coordinate with the new one;
        // otherwise the link is released before the position changes.
        final LayoutLink currentLink = this.link;
        if (currentLink != null) {
            if (currentLink.width == width || currentLink.height == height || currentLink.depth == depth) {
                return;
            }
            // Unlinking comes first, so the coordinates below are never stored while the old link
            // is still attached.
            currentLink.unlink();
        }
        this.width = width;
        this.height = height;
        this.depth = depth;
    }
}
