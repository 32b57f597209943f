package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.graphics.ColorUtils;

/**
 * Base of the script runners; its static helpers build the intent that starts a component and
 * find a colour that stands out against a background, and parse a decimal as Gson does.
 */
public abstract class BaseRunner {

    // A decimal number as Gson reads it (NumberLimits.parseBigDecimal: a BigDecimal, its
    // length and exponent limited).
    public static java.math.BigDecimal parseDecimal(String text) {
        return com.google.gson.internal.NumberLimits.parseBigDecimal(text);
    }

    /** The value rounded to the nearest long (Kotlin's roundToLong). */
    public static long roundToLong(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    /** An intent for the given activity component. */
    public static Intent createIntent(Context context, ComponentName component) {
        return new Intent().setComponent(component);
    }

    /**
     * The colour darkened (its Lab lightness lowered, hue kept) just enough for a contrast of at
     * least minRatio against background; the colour itself when it already has that contrast.
     */
    public static int contrastColor(int color, int background, double minRatio) {
        if (ColorUtils.calculateContrast(color, background) >= minRatio) {
            return color;
        }
        double[] lab = new double[3];
        ColorUtils.colorToLAB(color, lab);
        double low = 0.0;
        double high = lab[0];
        for (int i = 0; i < 15 && high - low > 0.00001; i++) {
            double lightness = (low + high) / 2.0;
            if (ColorUtils.calculateContrast(ColorUtils.LABToColor(lightness, lab[1], lab[2]), background) > minRatio) {
                low = lightness;
            } else {
                high = lightness;
            }
        }
        return ColorUtils.LABToColor(low, lab[1], lab[2]);
    }

    /** The colour made readable on the background (contrastColor), as a notification icon's tint. */
    public static int tint(int color, int background, double minRatio) {
        return contrastColor(color, background, minRatio);
    }
}
