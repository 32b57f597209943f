package hyperion;

import android.graphics.Canvas;

/** Draws onto a canvas. */
public interface DrawCallback {
    void draw(Canvas canvas);
}
