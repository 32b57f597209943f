package hyperion;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/** Adaptive icon checks, kept apart so older platforms never load AdaptiveIconDrawable. */
public final class AdaptiveIcons {
    private AdaptiveIcons() {
    }

    public static boolean isAdaptiveIcon(Drawable drawable) {
        return drawable instanceof AdaptiveIconDrawable;
    }

    public static AdaptiveIconDrawable asAdaptiveIcon(Drawable drawable) {
        return (AdaptiveIconDrawable) drawable;
    }
}
