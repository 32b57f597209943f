package hyperion;

import kotlin.collections.IntIterator;

/**
 * Kotlin's IntProgressionIterator, whose callers read hasNext as a field; Kotlin's own progression
 * iterator steps through the ints.
 */
public final class IntProgressionIterator extends IntIterator {
    private final IntIterator iterator;
    public boolean hasNext;

    public IntProgressionIterator(int first, int last, int step) {
        this.iterator = kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step).iterator();
        this.hasNext = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }
}
