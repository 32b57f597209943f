/*
 * Stateless singleton that answers whether a View is drawing layout bounds by forwarding to the
 * View itself.
 */
package hyperion;

import android.view.View;

public final class LayoutBoundsHelper {
    public static final LayoutBoundsHelper INSTANCE;

    public final boolean isShowingLayoutBounds(final View view) {
        return view.isShowingLayoutBounds();
    }

    static {
        INSTANCE = new LayoutBoundsHelper();
    }
}
