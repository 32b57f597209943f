package hyperion;

import android.graphics.Canvas;

/** Renders its content onto a canvas at the given alpha (0..1). */
public interface CanvasRenderer {
    void render(Canvas canvas, float alpha);
}
