/*
 * Static pass-through that hands a pull distance and position to EdgeEffect.onPull.
 */
package hyperion;

import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {
    public static void pullEdgeEffect(EdgeEffect edgeEffect, float f, float f2) {
        edgeEffect.onPull(f, f2);
    }
}
