package hyperion;

import android.text.TextUtils;
import android.view.View;

import projekt.launcher.views.qsb.AllAppsQsbLayout;
import projekt.launcher.views.qsb.FallbackAppsSearchView;

/**
 * Hides the drawer bar's inline search field when it loses focus with nothing typed, so the bar
 * shows its icons again; the next tap shows the field again.
 */
public final class FallbackFocusListener implements View.OnFocusChangeListener {
    public final AllAppsQsbLayout layout;

    public FallbackFocusListener(AllAppsQsbLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        FallbackAppsSearchView field = layout.fallbackSearchView;
        if (!hasFocus && field != null && TextUtils.isEmpty(field.getText())) {
            field.setVisibility(View.GONE);
        }
    }
}
