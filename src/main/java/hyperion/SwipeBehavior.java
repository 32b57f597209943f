package hyperion;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The scrollable state a swipe modifier (ScrollableSwipeLambda) is driven by: the remembered
 * scrollable state that consumes the deltas, kept with the swipe state it moves. Every member
 * forwards to the consumer.
 */
public final class SwipeBehavior implements ScrollableState {
    public final GateState consumer;
    public final SwipeState swipeState;

    public SwipeBehavior(GateState consumer, SwipeState swipeState) {
        this.consumer = consumer;
        this.swipeState = swipeState;
    }

    @Override
    public Object scroll(MutatePriority priority, Function2 block, Continuation continuation) {
        return consumer.scroll(priority, block, continuation);
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return consumer.dispatchRawDelta(delta);
    }

    @Override
    public boolean isScrollInProgress() {
        return consumer.isScrollInProgress();
    }

    @Override
    public boolean getCanScrollForward() {
        return consumer.getCanScrollForward();
    }

    @Override
    public boolean getCanScrollBackward() {
        return consumer.getCanScrollBackward();
    }
}
