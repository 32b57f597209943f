package hyperion;

import android.view.View;

/** A view's scale as MultiTargetProperty's default kind animates it: applyScale puts it on the view. */
public final class ViewScaleHolder {
    public final View view;
    public float scale = 1f;

    public ViewScaleHolder(View view) {
        this.view = view;
    }

    public void applyScale() {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
