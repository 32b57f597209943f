/*
 * Fling handler that wraps the velocity, this holder and the scroll receiver in a FlingBlock and
 * runs it through withContext under Compose's default scroll motion duration scale.
 */
package hyperion;

import androidx.compose.animation.core.DecayAnimationSpec;

import kotlin.coroutines.Continuation;

public final class TargetHolder implements FlingHandler {
    /**
     * Decay spec given at construction; it is public and not final, so other code can replace it.
     */
    public DecayAnimationSpec target;
    /** The bottom sheet's behaviour, for the runnable that resets its settling state. */
    public Object kind;

    public TargetHolder(DecayAnimationSpec target) {
        this.target = target;
    }

    @Override
    public final Object fling(ScrollReceiver receiver, float f, Continuation continuation) {
        FlingBlock block = new FlingBlock(f, this, receiver, null);
        return LauncherUtils.withContext(androidx.compose.foundation.gestures.ScrollableKt.getDefaultScrollMotionDurationScale(), block, continuation);
    }
}
