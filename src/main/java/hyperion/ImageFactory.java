package hyperion;

import android.graphics.Bitmap;

/** Makes image bitmaps; tells simple rounded rectangles (all corners the same circle) apart. */
public final class ImageFactory {
    private ImageFactory() {
    }

    public static ImageWrapper createImage(int width, int height, int config) {
        return new ImageWrapper(Bitmap.createBitmap(width, height, ConfigMapper.toConfig(config)));
    }

    public static boolean isSimple(RoundRectShape rect) {
        long radius = rect.firstRadius;
        return (int) (radius >> 32) == (int) (radius & 0xffffffffL) && radius == rect.secondRadius
                && radius == rect.thirdRadius && radius == rect.fourthRadius;
    }
}
