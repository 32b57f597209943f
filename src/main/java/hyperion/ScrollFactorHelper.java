/*
 * Supplies a scroll factor for a view configuration. It uses a hidden getter found by reflection
 * on API 25 and otherwise falls back to the theme's preferred list item height.
 */
package hyperion;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public abstract class ScrollFactorHelper {
    public static final Method scaledScrollFactorMethod;

    static {
        Method method = null;
        // The scroll factor getter is only looked up reflectively on API 25.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                method = ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor", null);
            } catch (Exception unused) {
            }
        }
        scaledScrollFactorMethod = method;
    }

    public static float getScrollFactor(ViewConfiguration viewConfiguration, Context context) {
        if (Build.VERSION.SDK_INT >= 25) {
            Method method = scaledScrollFactorMethod;
            if (method != null) {
                try {
                    // The integer result is widened to float. If the invoke throws, the theme
                    // fallback is used instead.
                    int intValue = (Integer) method.invoke(viewConfiguration, null);
                    return intValue;
                } catch (Exception unused) {
                }
            }
        }
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, typedValue, true)) {
            return typedValue.getDimension(context.getResources().getDisplayMetrics());
        }
        // Returned when the theme does not resolve the attribute.
        return 0.0f;
    }
}
