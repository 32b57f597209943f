package hyperion;

import kotlin.ranges.IntProgression;

/** The ints from start to endInclusive by step (Kotlin's IntProgression). */
public final class SteppedIntRange implements Iterable<Integer> {
    public final IntProgression progression;

    public SteppedIntRange(int start, int endInclusive, int step) {
        progression = IntProgression.Companion.fromClosedRange(start, endInclusive, step);
    }

    @Override
    public IntRangeIterator iterator() {
        return new IntRangeIterator(progression.iterator());
    }
}
