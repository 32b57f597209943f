package hyperion;

import androidx.compose.foundation.gestures.Orientation;

/**
 * The measure state of a lazy flow layout: its main axis (orientation) decides which extent of an
 * item's packed size counts along the line.
 */
public class MeasureState {
    public final Orientation orientation;

    public MeasureState(Orientation orientation) {
        this.orientation = orientation;
    }
}
