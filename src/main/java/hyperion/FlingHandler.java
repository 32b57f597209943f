package hyperion;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;

/**
 * Compose's FlingBehavior under the name its implementations use: flings the receiver with the
 * given velocity, suspending until it settles, and returns the velocity left over.
 */
public interface FlingHandler extends FlingBehavior {
    Object fling(ScrollReceiver receiver, float velocity, Continuation continuation);

    @Override
    default Object performFling(ScrollScope scope, float velocity, Continuation continuation) {
        ScrollReceiver receiver = scope instanceof ScrollReceiver ? (ScrollReceiver) scope : scope::scrollBy;
        return fling(receiver, velocity, continuation);
    }
}
