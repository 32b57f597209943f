package hyperion;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

/**
 * The measure state of a lazy flow layout: its main axis (orientation) decides which extent of an
 * item's packed size counts along the line. It also holds the measured items (MeasureItem), how
 * many lines there are, the spacing between lines and the viewport size (packed: the vertical
 * extent in the low 32 bits, the other in the high 32 bits).
 */
public class MeasureState {
    public final Orientation orientation;
    public final List items;
    public final int lineCount;
    public final int spacing;
    private final long packedSize;

    public MeasureState(Orientation orientation, List items, int lineCount, int spacing, long packedSize) {
        this.orientation = orientation;
        this.items = items;
        this.lineCount = lineCount;
        this.spacing = spacing;
        this.packedSize = packedSize;
    }

    public long getPackedSize() {
        return packedSize;
    }
}
