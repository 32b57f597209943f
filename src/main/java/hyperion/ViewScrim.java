package hyperion;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Interpolator;

import projekt.launcher.R;

/**
 * Launcher3's colour scrim of a view: a colour whose alpha follows progress (0..1) through an
 * interpolator; the view's parent draws it behind the view (tag R.id.view_scrim).
 */
public final class ViewScrim {
    public final View view;
    public final int color;
    public final Interpolator interpolator;
    public float progress;
    /** The colour at the current progress. */
    public int currentColor;

    public ViewScrim(View view, int color, Interpolator interpolator) {
        this.view = view;
        this.color = color;
        this.interpolator = interpolator;
    }

    /** The alpha (0..255) of the scrim of a sheet over the home screen. */
    public static int getScrimAlpha(Resources resources) {
        return resources.getInteger(R.integer.extracted_color_gradient_alpha);
    }

    public void draw(Canvas canvas, int width, int height) {
        canvas.drawColor(currentColor);
    }

    public void onProgressChanged() {
        currentColor = ColorUtils.withAlpha(color, Math.round(interpolator.getInterpolation(progress) * android.graphics.Color.alpha(color)));
    }
}
