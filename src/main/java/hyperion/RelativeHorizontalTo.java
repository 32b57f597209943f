/*
 * Holds a horizontal move by dx, with equality, hashing and printing based on dx alone; the base
 * constructor is given 3.
 */
package hyperion;

public final class RelativeHorizontalTo extends LayoutModifierBase {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeHorizontalTo)) {
            return false;
        }

        RelativeHorizontalTo other = (RelativeHorizontalTo) o;
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, matching
        // floatToIntBits in hashCode.
        return Float.compare(dx, other.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(dx);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendFloatAndChar(
                new StringBuilder("RelativeHorizontalTo(dx="), dx,
                ')');
    }
}
