package hyperion;

import android.graphics.Canvas;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

/**
 * The transform side of a draw holder (MultiRoleHolder of type 4): it changes the holder's
 * canvas and size.
 */
public final class DrawTransformer {
    public final MultiRoleHolder holder;

    public DrawTransformer(MultiRoleHolder holder) {
        this.holder = holder;
    }

    /** Clips the holder's canvas to the rectangle (clipOp 1, intersect) or to outside it (0, difference). */
    public final void drawRect(float left, float top, float right, float bottom, int clipOp) {
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(holder.getListener());
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }
}
