package androidx.compose.foundation.gestures;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;

/**
 * Compose foundation's scrolling pieces under the names the first commit calls: the motion
 * duration scale flings run under, and the scrollable modifier.
 */
public final class EyH6U6oplWG {
    // DefaultScrollMotionDurationScale: flings run at full speed whatever the animator scale.
    public static final CoroutineContext fF5W7rHiAcBkly = ScrollableKt.getDefaultScrollMotionDurationScale();

    private EyH6U6oplWG() {
    }

    // Modifier.scrollable(state, orientation, enabled, reverseDirection, interactionSource) with
    // the default fling.
    public static Modifier vGcF4v5M8rOh6UUFHJO(ScrollableState state, Orientation orientation, boolean enabled,
            boolean reverseDirection, MutableInteractionSource interactionSource) {
        return ScrollableKt.scrollable(Modifier.Companion, state, orientation, enabled, reverseDirection, null, interactionSource);
    }
}
