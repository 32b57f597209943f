package hyperion;

import android.view.View;

import androidx.core.view.ViewCompat;

/** View helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    // Asks for the window insets to be dispatched to the view again (ViewCompat.requestApplyInsets).
    public static void invalidateView(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
