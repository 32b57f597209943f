package hyperion;

import android.graphics.Canvas;

/** Makes a canvas that draws into an image. */
public final class CanvasFactory {
    private CanvasFactory() {
    }

    public static CanvasWrapper forImage(ImageWrapper image) {
        return new CanvasWrapper(new Canvas(image.bitmap));
    }
}
