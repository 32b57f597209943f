/*
 * Immutable group of four longs. equals compares each pair with ColorEquality.valuesEqual, and
 * hashCode chains DrawUtils helpers over the fields in first, second, third, fourth order.
 */
package hyperion;

public final class LongQuad {
    public final long fourth;
    public final long first;
    public final long second;
    public final long third;

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof LongQuad)) {
            return false;
        }
        LongQuad quad = (LongQuad) other;
        // All four fields must match pairwise under ColorEquality.valuesEqual. The shown code never
        // compares them with ==.
        if (!ColorEquality.valuesEqual(this.first, quad.first) || !ColorEquality.valuesEqual(this.second, quad.second) || !ColorEquality.valuesEqual(this.third, quad.third) || !ColorEquality.valuesEqual(this.fourth, quad.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = ColorEquality.stable;
        // Folds first, second and third in order, passing 31 at each step, then adds the fourth
        // field's hash. This must stay consistent with equals: any longs that valuesEqual treats
        // as equal must hash alike.
        int combined = DrawUtils.hashIntLong(DrawUtils.hashIntLong(DrawUtils.hashLong(this.first) * 31, 31, this.second), 31, this.third);
        return DrawUtils.hashLong(this.fourth) + combined;
    }
}
