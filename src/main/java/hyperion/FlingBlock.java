/*
 * Decays from offset 0 at the given velocity and feeds each frame's offset change into
 * receiver.scrollBy. The caller is resumed with the velocity of the last frame. The one-element
 * arrays are cells that the frame lambda updates, and both the resume wrapper and the direct
 * return read them.
 */
package hyperion;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The body of a default fling (TargetHolder): above 1 px/s the velocity decays along the holder's
 * decay spec and each frame's change is scrolled; the fling stops once the receiver takes less
 * than it is given. Returns the velocity left over.
 */
public final class FlingBlock implements Function2<Object, Continuation<Object>, Object> {
    public final float velocity;
    public final TargetHolder holder;
    public final ScrollReceiver receiver;

    public FlingBlock(float velocity, TargetHolder holder, ScrollReceiver receiver, Continuation<?> completion) {
        this.velocity = velocity;
        this.holder = holder;
        this.receiver = receiver;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Continuation<Object> completion) {
        // A magnitude of 1 or less, such as -0.8, returns at once, untouched and without any
        // scrolling.
        if (Math.abs(velocity) <= 1.0f) {
            return velocity;
        }
        float[] last = {0.0f};
        float[] left = {velocity};
        // Long.MIN_VALUE for both frame times marks a state that has not run a frame yet.
        AnimationState state = AnimationStateKt.AnimationState(0.0f, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
        Continuation<Unit> done = new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // A failure passes through unchanged. On success the caller gets the left-over
                // velocity in place of animateDecay's Unit.
                completion.resumeWith(result instanceof Result.Failure ? result : left[0]);
            }
        };
        Object result = SuspendAnimationKt.animateDecay(state, holder.target, false, frame -> {
            float value = (Float) frame.getValue();
            float delta = value - last[0];
            float consumed = receiver.scrollBy(delta);
            last[0] = value;
            left[0] = (Float) frame.getVelocity();
            // A gap above half a pixel means the receiver took less than it was given. For
            // example, delta 12 with 4 consumed cancels the decay.
            if (Math.abs(delta - consumed) > 0.5f) {
                frame.cancelAnimation();
            }
            return Unit.INSTANCE;
        }, done);
        // When animateDecay finishes without suspending, done is never resumed, so the left-over
        // velocity has to be returned here directly.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : left[0];
    }
}
