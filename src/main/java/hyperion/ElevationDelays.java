package hyperion;

import android.content.Context;

import projekt.launcher.R;

/**
 * The elevation overlay of a context's theme surfaces: the alpha fraction with which the primary
 * colour tints a surface at Material 3's elevation level 2.
 */
public final class ElevationDelays {
    public final float surfaceOverlay;

    public ElevationDelays(float surfaceOverlay) {
        this.surfaceOverlay = surfaceOverlay;
    }

    public static ElevationDelays forContext(Context context) {
        return new ElevationDelays(new ElevationOverlayHelper(context)
            .overlay(context.getResources().getDimension(R.dimen.m3_sys_elevation_level2)));
    }
}
