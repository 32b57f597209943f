package hyperion;

import android.view.ViewTreeObserver;

import projekt.launcher.views.CustomScrimView;

/** Builds the scrim's blur once it is laid out (its bounds known), then stops listening. */
public final class ScrimLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CustomScrimView view;

    public ScrimLayoutListener(CustomScrimView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        view.updateBlurBitmaps();
    }
}
