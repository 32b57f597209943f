/*
 * Adapts a LayoutSource's measure state to the LineMeasures interface, reading that state afresh
 * on every call. Most methods forward counts or check the item list. computeSize estimates how
 * many lines fit in the viewport. It groups consecutive measured items by their line index for the
 * current orientation, takes each line's largest item size on that axis, averages these, adds
 * spacing, and divides the viewport size by the result.
 */
package hyperion;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

public final class FlowMeasureAdapter implements LineMeasures {
    public final LayoutSource source;

    public FlowMeasureAdapter(LayoutSource source) {
        this.source = source;
    }

    @Override
    public final int getCount() {
        return source.getCount();
    }

    @Override
    public final boolean hasLines() {
        return !source.getState().items.isEmpty();
    }

    @Override
    public final int getLineCount() {
        return source.getState().lineCount;
    }

    @Override
    public final int getSpan() {
        // Reads the first item's span, so it relies on items being non-empty, as hasLines reports.
        return ((MeasureItem) ListUtils.first(source
                .getState().items)).span;
    }

    @Override
    public final int computeSize() {
        LayoutSource source = this.source;
        if (source.getState().items.isEmpty()) {
            return 0;
        }
        MeasureState state = source.getState();
        // The packed size holds two ints: the low half is used for vertical layouts and the high
        // half otherwise.
        int viewportSize = (int) ((state.orientation
                == Orientation.Vertical) ? (state.getPackedSize() & 0xFFFFFFFFL) : (state.getPackedSize() >> 32));

        MeasureState measureState = source.getState();
        List items = measureState.items;
        boolean mainAxis = measureState.orientation
                == Orientation.Vertical;

        int index = 0;
        int totalSpan = 0;
        int lines = 0;
        // Each pass of the outer loop consumes one run of consecutive items with the same line
        // index, so a line split by other items counts twice.
        while (index < items.size()) {
            MeasureItem measureItem = (MeasureItem) items.get(index);
            int lineIndex = mainAxis ? measureItem.lineIndexMain : measureItem.lineIndexCross;
            // Items without a line are skipped
            if (lineIndex == -1) {
                index++;
                continue;
            }
            int lineMax = 0;
            for (; index < items.size(); index++) {
                MeasureItem measureItem2 = (MeasureItem) items.get(index);
                if ((mainAxis ? measureItem2.lineIndexMain : measureItem2.lineIndexCross) != lineIndex) {
                    break;
                }
                long lineSize = mainAxis ? (((MeasureItem) items.get(index)).size & 0xFFFFFFFFL)
                        : (((MeasureItem) items.get(index)).size >> 32);

                lineMax = Math.max(lineMax, (int) lineSize);
            }
            totalSpan += lineMax;
            lines++;
        }
        // Integer average plus spacing, e.g. largest sizes 100 and 121 with spacing 8 give 221/2 +
        // 8 = 118; a viewport of 500 then yields 4.
        int averageLineSize = lines == 0 ? 0 : totalSpan / lines + measureState.spacing;
        if (averageLineSize != 0) {
            int availableMainSize = viewportSize / averageLineSize;
            if (availableMainSize >= 1) {
                return availableMainSize;
            }
        }
        // Falls back to 1 when no line was found, the average is zero, or not even one line fits.
        return 1;
    }

}
