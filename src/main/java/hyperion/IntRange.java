/*
 * Closed integer range from first to last inclusive, built on IntProgression with the third
 * constructor argument passed through as its step. A range is empty when first exceeds last; all
 * empty ranges compare equal and hash to -1, while non-empty ranges compare and hash by their two
 * endpoints only.
 */
package hyperion;

public final class IntRange extends IntProgression {
    /**
     * first 1 above last 0, so isEmpty holds.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // hyperion.IntProgression
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            IntRange intRange = (IntRange) obj;
            if (this.first == intRange.first) {
                if (this.last == intRange.last) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final boolean contains(int i) {
        return this.first <= i && i <= this.last;
    }

    @Override // hyperion.IntProgression
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 2..5 this gives 2*31+5 = 67.
        return (this.first * 31) + this.last;
    }

    @Override // hyperion.IntProgression
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override // hyperion.IntProgression
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
