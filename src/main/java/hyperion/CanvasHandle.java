package hyperion;

import android.graphics.Canvas;

/** A canvas to draw on (over android.graphics.Canvas). */
public interface CanvasHandle {
    Canvas nativeCanvas();

    default void save() {
        nativeCanvas().save();
    }

    default void restore() {
        nativeCanvas().restore();
    }
}
