package hyperion;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Shows a component's newest active interaction (hover, focus or press), or none: current is a
 * snapshot state, so what draws the indication is recomposed when it changes.
 */
public final class InteractionIndicator {
    public final MutableState<Object> current = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public void show(InteractionEvent interaction) {
        current.setValue(interaction);
    }
}
