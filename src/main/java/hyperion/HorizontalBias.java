/*
 * Compose horizontal alignment that places content by a bias, where -1 is the start edge, 0 the
 * center and 1 the end edge, mirrored for any direction other than left-to-right.
 */
package hyperion;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements Alignment.Horizontal {
    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        // Half the free space; for content 20 wide in 100 of space, f is 40, so bias 0 gives 40,
        // bias 0.5 gives round(1.5 * 40) = 60, and bias -1 gives 0.
        float f = ((float) (i2 - i)) / 2.0f;
        // the bias is mirrored for anything other than left-to-right
        float biasAbs = layoutDirection != LayoutDirection.Ltr ? this.bias * -1.0f : this.bias;
        return Math.round((1.0f + biasAbs) * f);
    }

    @Override
    public final int hashCode() {
        // Hashing the raw float bits agrees with equals, which compares with Float.compare.
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public final String toString() {
        return StringTemplates.append(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
