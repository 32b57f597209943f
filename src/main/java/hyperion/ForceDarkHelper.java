package hyperion;

import android.view.View;

/**
 * Disables Force Dark on the given view.
 */
public final class ForceDarkHelper {
    public static final ForceDarkHelper INSTANCE = new ForceDarkHelper();

    /**
     * View.setForceDarkAllowed exists only from API level 29.
     */
    public final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
