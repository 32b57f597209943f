/*
 * Places a child inside a larger space by scaling the free space on each axis by its bias. A bias
 * of -1 puts the child at the start edge, 0 centres it and 1 puts it at the end edge. The
 * horizontal bias is mirrored for right-to-left layouts.
 */
package hyperion;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, which keeps
        // equals consistent with hashCode.
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.verticalBias) + (Float.floatToIntBits(this.horizontalBias) * 31);
    }

    // Sizes and the result are packed with x in the high and y in the low 32 bits.
    @Override // hyperion.Alignment
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // If the child is taller than the space, this is negative and the offset moves the child
        // past the top edge.
        float halfHeight = (((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L))) / 2.0f;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float f = this.horizontalBias;
        // Any direction other than Ltr flips the bias, so -1 lands at the right edge.
        if (layoutDirection != layoutDirection2) {
            f *= -1.0f;
        }
        // Example: width 100, child 40 and bias 0.5 give free half 30 and x = 1.5 * 30 = 45.
        float x = (f + 1.0f) * ((((int) (j2 >> 32)) - ((int) (j >> 32))) / 2.0f);
        float y = (1.0f + this.verticalBias) * halfHeight;
        int round = Math.round(x);
        // The mask keeps a negative y's sign bits out of the x half.
        return (Math.round(y) & 4294967295L) | (((long) round) << 32);
    }

    @Override
    public final String toString() {
        return StringTemplates.append(new StringBuilder("BiasAlignment(horizontalBias=")
                .append(this.horizontalBias).append(", verticalBias="), this.verticalBias, ')');
    }
}
