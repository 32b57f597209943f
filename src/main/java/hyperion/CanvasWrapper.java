/*
 * Wraps an Android canvas so CanvasHandle's default save and restore act on it through
 * nativeCanvas.
 */
package hyperion;

import android.graphics.Canvas;

/** A canvas over an android.graphics.Canvas. */
public final class CanvasWrapper implements CanvasHandle {
    public final Canvas canvas;

    public CanvasWrapper(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public final Canvas nativeCanvas() {
        return canvas;
    }
}
