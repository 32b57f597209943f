package hyperion;

import androidx.compose.ui.Modifier;

/** Offsets its child by x and y in dp; a Compose modifier node, so it knows its layout's density. */
public final class OffsetNode extends Modifier.Node {
    public final float x;
    public final float y;
    public final boolean rtlAware;

    public OffsetNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
