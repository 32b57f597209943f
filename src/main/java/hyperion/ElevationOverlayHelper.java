package hyperion;

import android.content.Context;

import com.google.android.material.elevation.ElevationOverlayProvider;

/**
 * Material's elevation overlay for a context: how strongly the overlay colour tints a surface at an
 * elevation (Material's ElevationOverlayProvider does the computing).
 */
public final class ElevationOverlayHelper {
    private final ElevationOverlayProvider provider;

    public ElevationOverlayHelper(Context context) {
        this.provider = new ElevationOverlayProvider(context);
    }

    /** The overlay's alpha fraction (0..1) at the elevation, given in pixels. */
    public float overlay(float elevation) {
        return provider.calculateOverlayAlphaFraction(elevation);
    }
}
