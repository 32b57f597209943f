package hyperion;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.Continuation;

/**
 * A lazy list's scroll state (Compose's LazyListState) as the scroll-to-item coroutine
 * (LauncherIntroCoroutine type 0, started by SuspendLambda2 label 2) uses it.
 */
public final class LaunchTarget {
    public final LazyListState state;

    public LaunchTarget(LazyListState state) {
        this.state = state;
    }

    /** Scrolls the list to the given item with an animation; suspends until it is there. */
    public static Object runAt(LaunchTarget target, int index, Continuation continuation) {
        return target.state.animateScrollToItem(index, 0, continuation);
    }
}
