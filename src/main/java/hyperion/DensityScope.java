package hyperion;

import androidx.compose.ui.unit.Density;

/** A screen density (Compose's Density, which it wraps) with the dp-to-pixel conversion its callers use. */
public final class DensityScope {
    public final Density density;

    public DensityScope(Density density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density.getDensity();
    }
}
