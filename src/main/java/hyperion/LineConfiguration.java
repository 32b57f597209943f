package hyperion;

import java.util.ArrayList;
import java.util.List;

/**
 * How the items of a lazy grid fall into lines: each line has slotsPerLine slots and an item takes
 * the slots of its span. getLine gives the first item of a line and the spans of its items.
 */
public final class LineConfiguration {
    public final int slotsPerLine;
    public final int itemCount;
    public final ValueFunction spanOfItem;

    public LineConfiguration(int slotsPerLine, int itemCount, ValueFunction spanOfItem) {
        this.slotsPerLine = slotsPerLine;
        this.itemCount = itemCount;
        this.spanOfItem = spanOfItem;
    }

    // The span of an item, at least 1 and at most a whole line.
    public int spanOf(int index) {
        int span = ((Integer) spanOfItem.invoke(index)).intValue();
        return Math.max(1, Math.min(span, slotsPerLine));
    }

    public Line getLine(int lineIndex) {
        int index = 0;
        int line = 0;
        int used = 0;
        // Walk the lines up to the one asked for; an item that does not fit starts a new line.
        while (index < itemCount && line < lineIndex) {
            int span = spanOf(index);
            if (used + span > slotsPerLine) {
                line++;
                used = 0;
                continue;
            }
            used += span;
            index++;
        }
        List<ItemSpan> spans = new ArrayList<>();
        int first = index;
        used = 0;
        while (index < itemCount) {
            int span = spanOf(index);
            if (used + span > slotsPerLine) {
                break;
            }
            spans.add(new ItemSpan(span));
            used += span;
            index++;
        }
        return new Line(first, spans);
    }

    /** One line of the grid: the index of its first item and the spans of its items. */
    public static final class Line {
        public final int firstItemIndex;
        public final List<ItemSpan> spans;

        public Line(int firstItemIndex, List<ItemSpan> spans) {
            this.firstItemIndex = firstItemIndex;
            this.spans = spans;
        }
    }
}
