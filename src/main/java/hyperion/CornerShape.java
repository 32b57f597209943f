package hyperion;

import android.graphics.Path;
import android.graphics.RectF;

/** The rounded outline a BlurDrawable fills: corner radii x and y, and an inset from its rect. */
public final class CornerShape {
    public final float radiusX;
    public final float radiusY;
    public final int inset;

    public CornerShape(float radiusX, float radiusY, int inset) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.inset = inset;
    }

    /** Sets path to this shape laid over rect. */
    public void toPath(RectF rect, Path path) {
        path.reset();
        path.addRoundRect(rect.left + inset, rect.top + inset, rect.right - inset,
                rect.bottom - inset, radiusX, radiusY, Path.Direction.CW);
    }
}
