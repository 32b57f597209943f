package hyperion;

import androidx.compose.runtime.PausedComposition;

/** Compose's PausedComposition under the name StateHolder2 keeps it by: a slot's paused composition. */
public interface StateScope extends PausedComposition {
}
