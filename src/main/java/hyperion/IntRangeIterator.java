package hyperion;

import kotlin.collections.IntIterator;

/** An int iterator over a range (wraps Kotlin's progression iterator). */
public final class IntRangeIterator extends IntIterator {
    private final IntIterator iterator;

    public IntRangeIterator(IntIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        return iterator.nextInt();
    }
}
