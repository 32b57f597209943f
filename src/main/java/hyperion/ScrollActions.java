package hyperion;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;

import kotlin.coroutines.Continuation;

/** Compose's scroll extensions under the names the first commit calls. */
public final class ScrollActions {
    private ScrollActions() {
    }

    /** Scrolls the owner's state by delta pixels (suspends until done). */
    public static Object scrollBy(ScrollOwner owner, int delta, Continuation continuation) {
        return ScrollExtensionsKt.scrollBy(owner.scrollable, (float) delta, continuation);
    }
}
