package androidx.compose.foundation.lazy.layout;

import androidx.compose.ui.node.DrawModifierNode;

import hyperion.Disposable;

/**
 * The lazy layout's per-item state that LazyLayoutSlots keeps: pinnedHandle is the handle the
 * item holds while it is kept (pinned),
 * disposed when the item is let go. drawModifierNode draws the items; LazyLayoutSlots redraws it
 * when an item's animation changes.
 */
public final class LazyLayoutItemState {
    public Disposable pinnedHandle;
    public DrawModifierNode drawModifierNode;
}
