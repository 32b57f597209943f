package hyperion;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/** The text colour that stands out on an opaque background: white or black, whichever contrasts more. */
public final class ContrastColors {
    private ContrastColors() {
    }

    /** The colour as a result (Results.unwrap reads it); the background must be opaque. */
    public static Object forBackground(int background) {
        double white = ColorUtils.calculateContrast(Color.WHITE, background);
        double black = ColorUtils.calculateContrast(Color.BLACK, background);
        return white >= black ? Color.WHITE : Color.BLACK;
    }
}
