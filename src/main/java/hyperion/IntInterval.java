package hyperion;

import kotlin.ranges.IntRange;

/** Kotlin's IntRange with its bounds as fields; the real range does the rest. */
public final class IntInterval {
    public final IntRange range;
    public final int first;
    public final int last;

    public IntInterval(IntRange range) {
        this.range = range;
        this.first = range.getFirst();
        this.last = range.getLast();
    }

    public boolean isEmpty() {
        return range.isEmpty();
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
