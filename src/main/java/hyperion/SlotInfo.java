package hyperion;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * The animation specs a lazy item's key carries: start fades it in, count moves it to a new
 * place, lookahead fades it out; a null spec leaves that animation out.
 */
public final class SlotInfo {
    public final FiniteAnimationSpec start;
    public final FiniteAnimationSpec count;
    public final FiniteAnimationSpec lookahead;

    public SlotInfo(FiniteAnimationSpec start, FiniteAnimationSpec count, FiniteAnimationSpec lookahead) {
        this.start = start;
        this.count = count;
        this.lookahead = lookahead;
    }
}
