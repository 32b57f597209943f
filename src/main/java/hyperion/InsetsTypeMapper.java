/*
 * Converts a compat type mask by testing one compat type bit at a time and OR-ing in the matching
 * platform type for each bit that is set. A combined mask therefore maps to the union of the
 * platform types.
 */
package hyperion;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/** Maps a WindowInsetsCompat type mask to the platform's WindowInsets.Type mask (API 30). */
public final class InsetsTypeMapper {
    private InsetsTypeMapper() {
    }

    public static int toPlatformType(int typeMask) {
        int result = 0;
        // The loop doubles i from statusBars up to displayCutout, so bits outside that span add
        // nothing to the result. For example, a mask of statusBars | ime skips every unset bit and
        // yields WindowInsets.Type.statusBars() | WindowInsets.Type.ime().
        for (int i = WindowInsetsCompat.Type.statusBars(); i <= WindowInsetsCompat.Type.displayCutout(); i <<= 1) {
            if ((typeMask & i) == 0) {
                continue;
            }
            if (i == WindowInsetsCompat.Type.statusBars()) {
                result |= WindowInsets.Type.statusBars();
            } else if (i == WindowInsetsCompat.Type.navigationBars()) {
                result |= WindowInsets.Type.navigationBars();
            } else if (i == WindowInsetsCompat.Type.captionBar()) {
                result |= WindowInsets.Type.captionBar();
            } else if (i == WindowInsetsCompat.Type.ime()) {
                result |= WindowInsets.Type.ime();
            } else if (i == WindowInsetsCompat.Type.systemGestures()) {
                result |= WindowInsets.Type.systemGestures();
            } else if (i == WindowInsetsCompat.Type.mandatorySystemGestures()) {
                result |= WindowInsets.Type.mandatorySystemGestures();
            } else if (i == WindowInsetsCompat.Type.tappableElement()) {
                result |= WindowInsets.Type.tappableElement();
            } else if (i == WindowInsetsCompat.Type.displayCutout()) {
                result |= WindowInsets.Type.displayCutout();
            }
        }
        // The result is 0 when no bit of the mask falls in the walked span.
        return result;
    }
}
