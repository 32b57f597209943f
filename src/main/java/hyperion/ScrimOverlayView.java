package hyperion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer the drawer scrim draws over its tint: its background, faded by fraction (1 with the
 * drawer closed, 0 open), while drawingEnabled.
 */
public final class ScrimOverlayView extends View {
    public float fraction = 1f;
    public boolean drawingEnabled;

    public ScrimOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable background = getBackground();
        if (!drawingEnabled || background == null) return;
        background.setBounds(0, 0, getWidth(), getHeight());
        background.setAlpha(Math.round(fraction * 255));
        background.draw(canvas);
    }
}
