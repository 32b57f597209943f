package hyperion;

import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlinx.coroutines.CoroutineScope;

/**
 * The animation of one placeable of a lazy item: its fade-in (scrollOffset), placement (spanCount)
 * and fade-out (lookaheadOffset) specs, run in scope; pinned while a placement animation runs.
 * onChanged redraws the layout when what it draws changes. release drops the specs and stops it.
 */
public final class LazySlot {
    public final CoroutineScope scope;
    public final ItemProvider provider;
    public final Task onChanged;
    public boolean pinned;
    public FiniteAnimationSpec scrollOffset;
    public FiniteAnimationSpec spanCount;
    public FiniteAnimationSpec lookaheadOffset;

    public LazySlot(CoroutineScope scope, ItemProvider provider, Task onChanged) {
        this.scope = scope;
        this.provider = provider;
        this.onChanged = onChanged;
    }

    public void release() {
        pinned = false;
        scrollOffset = null;
        spanCount = null;
        lookaheadOffset = null;
    }
}
