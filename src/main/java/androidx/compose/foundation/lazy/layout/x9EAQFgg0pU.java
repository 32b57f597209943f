package androidx.compose.foundation.lazy.layout;

import androidx.compose.ui.node.DrawModifierNode;

import hyperion.Disposable;

/**
 * The lazy layout's per-item state that LazyLayoutSlots keeps under the name the first commit
 * calls: cAr7DhnQwEFxdBQPIVoUYlrevPYX is the handle the item holds while it is kept (pinned),
 * disposed when the item is let go. drawModifierNode draws the items; LazyLayoutSlots redraws it
 * when an item's animation changes.
 */
public final class x9EAQFgg0pU {
    public Disposable cAr7DhnQwEFxdBQPIVoUYlrevPYX;
    public DrawModifierNode drawModifierNode;
}
