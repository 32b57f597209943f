package hyperion;

import kotlin.coroutines.Continuation;

/**
 * Compose's NestedScrollConnection post-fling step: takes the consumed and the available velocity
 * (packed as Velocity longs) once a child's fling ended, and suspends while it flings the rest.
 */
public interface PostFlingConnection {
    Object onFling(long consumed, long available, Continuation continuation);
}
