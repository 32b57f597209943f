package hyperion;

import androidx.compose.runtime.collection.MutableVector;

/** What a paused composition remembered (Compose runtime's PausedCompositionRemembers): index is the list of its remembered values. */
public final class PendingAddInfo {
    public MutableVector index;
}
