package hyperion;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

/** Sets a view's insets listeners through androidx's ViewCompat. */
public final class InsetsAnimationSupport {
    private InsetsAnimationSupport() {
    }

    /** The applier gets each insets the view is given; null removes it. */
    public static void setInsetsListener(View view, InsetsApplier applier) {
        ViewCompat.setOnApplyWindowInsetsListener(view, applier == null ? null
                : (v, insets) -> applier.applyInsets(v, new InsetsCompat(insets)).insets);
    }

    /** The callback follows the view's insets animations; null removes it. */
    public static void setAnimationCallback(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
