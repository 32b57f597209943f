/*
 * Applies a color delivered as an Integer to a fallback apps search view, with a mode fixed at
 * construction choosing the target.
 */
package hyperion;

import projekt.launcher.views.qsb.FallbackAppsSearchView;

public final class SearchViewResultHandler implements ResultCallback {
    public final int mode;
    public final FallbackAppsSearchView searchView;

    public SearchViewResultHandler(FallbackAppsSearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void onResult(Object value) {
        // The value must be an Integer, or the cast throws. In mode 0 a null color fails when it
        // is unboxed.
        Integer color = (Integer)value;
        // Mode 0 sets the text color, and every other mode tints the cursor.
        switch (mode) {
            case 0:
                searchView.setTextColor(color.intValue());
                break;
            default:
                FallbackAppsSearchView.setCursorTint(searchView, color);
                break;
        }
    }
}
